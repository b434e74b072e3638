/*
 * Shows one saved favourite, found by the "passFavPosition" extra, and removes it from favourites
 * when the floating button is pressed. onCreate fills the text, title and image from
 * getFavSharbatByPosition, and checkFavItem then shows the filled favourite icon without querying.
 * On click the listener deletes the favourite row by its id, writes "0" to the flag of the record
 * it refers back to, and switches the button to the outline icon and disables it.
 */
package com.talbeno.recipes.baking.activites;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.database.DataBaseHandler;
import com.talbeno.recipes.baking.model.Bean;

import java.util.List;

public class FavDetailActivity extends AppCompatActivity {
    public Context context;
    /**
     * Assigned further down in onCreate; the click listener registered before that line reads it
     * only when clicked, after onCreate has finished.
     */
    public static DataBaseHandler handler;
    public static String TAG = FavDetailActivity.class.getSimpleName();
    ImageView imgDesc;
    TextView textViewFirstDesc, textViewSecondDesc;
    Bundle extra;
    FloatingActionButton fab;
    CollapsingToolbarLayout toolbarLayout;
    int posData;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);
        fab = (FloatingActionButton) findViewById(R.id.fab_fav_btn);
        fab.setEnabled(true);
        textViewFirstDesc = (TextView) findViewById(R.id.textView_first_desc);
        textViewSecondDesc = (TextView) findViewById(R.id.textView_second_desc);
        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        imgDesc = (ImageView) findViewById(R.id.imgDesc);
        StartAppSDK.init(this, "YOUR_STARTAPP_ACCOUNT_ID", "YOUR_STARTAPP_APP_ID", true);
        startAppAd.loadAd();
        startAppAd.showAd();
        fab = (FloatingActionButton) findViewById(R.id.fab_fav_btn);

        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Uses posData as given, with no +1 offset, unlike the DetailActivity queries.
                List<Bean> getAllSharbatData = handler.getFavSharbatByPosition(posData);
                for (Bean bean : getAllSharbatData) {
                    Snackbar.make(view, "Delete favourite to " + bean.getName(), Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    handler.getDelFavSharbatByPosition(bean.getId());
                    Log.e("Fav_Details", "Cid : " + bean.getIs_favourite_cid());
                    Log.e("Fav_Details", "Id : " + bean.getId());
                    // Mirrors DetailActivity's flag update: the favourite's is_favourite_cid and
                    // is_favourite_cidpositon go where that call passes category and record id,
                    // and "0" replaces "1".
                    handler.getUpdateFavFieldByPosition(bean.getIs_favourite_cid(),
                            bean.getIs_favourite_cidpositon(), "0");
                    // A disabled button takes no further clicks, so the delete runs once per
                    // visit; onCreate enables the button again when the screen is reopened.
                    fab.setEnabled(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover, context.getTheme()));
                    } else {
                        fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover));
                    }
                    fab.setBackgroundResource(R.drawable.fav_hover);
                }

            }
        });

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        context = this;
        extra = getIntent().getExtras();
        // getExtras returns null without extras, so the launching intent must carry
        // "passFavPosition".
        posData = extra.getInt("passFavPosition");

        handler = new DataBaseHandler(getApplicationContext());

        List<Bean> getAllSharbatData = handler.getFavSharbatByPosition(posData);

        // As in DetailActivity, each matching bean overwrites the views so the last one shows, and
        // getIdentifier gives 0 when no drawable matches the stored name.
        for (Bean bean : getAllSharbatData) {
            textViewFirstDesc.setText(bean.getDesc());
            textViewSecondDesc.setText(bean.getDesc_making());
            getSupportActionBar().setTitle(bean.getName());
            try {
                Resources res = getResources();
                String mDrawableName = bean.getImage();
                int resID = res.getIdentifier(mDrawableName, "drawable", getPackageName());
                Picasso.with(this).load(resID).into(imgDesc);
            } catch (Exception e) {
            }
        }

        checkFavItem();
    }
    /**
     * Sets the filled icon unconditionally, since the record here was loaded through
     * getFavSharbatByPosition; the button keeps the enabled state set in onCreate.
     */
    void checkFavItem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list, context.getTheme()));
        } else {
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list));
        }
        fab.setBackgroundResource(R.drawable.fav_hover_list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }
}
