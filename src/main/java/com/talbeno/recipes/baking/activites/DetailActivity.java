/*
 * Shows one recipe record chosen by a category string and a list position from the launching
 * intent, and lets the user mark it as a favourite. onCreate binds the views, reads the extras,
 * starts the StartApp ad, builds the database handler and fills the text, title and image from the
 * queried beans. onResume then calls checkFavItem, which reads the favourite flag for the same
 * category and position and sets the button's icon and enabled state. The click listener writes
 * the favourite row and flag, so both paths must keep using posData + 1 and categoryPosition as
 * the key.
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

public class DetailActivity extends AppCompatActivity {
    public Context context;
    /**
     * Static, so every instance of this activity shares it; each onCreate reassigns it before
     * onResume or a click reads it.
     */
    public static DataBaseHandler handler;
    public static String TAG = DetailActivity.class.getSimpleName();
    ImageView imgDesc;
    TextView textViewFirstDesc, textViewSecondDesc;
    Bundle extra;
    FloatingActionButton fab;
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Every database call here adds one to this position, so position 0 queries record 1.
     */
    int posData;
    String categoryPosition;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detail);

        fab = (FloatingActionButton) findViewById(R.id.fab_fav_btn);
        fab.setEnabled(true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);

        textViewFirstDesc = (TextView) findViewById(R.id.textView_first_desc);
        textViewSecondDesc = (TextView) findViewById(R.id.textView_second_desc);


        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);

        imgDesc = (ImageView) findViewById(R.id.imgDesc);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        context = this;
        extra = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this activity must be
        // started with both "passPosition" and "categoryPosition" set.
        posData = extra.getInt("passPosition");
        categoryPosition = extra.getString("categoryPosition");


        StartAppSDK.init(this, "YOUR_STARTAPP_ACCOUNT_ID", "YOUR_STARTAPP_APP_ID", true);
        startAppAd.loadAd();
        startAppAd.showAd();
        Log.e(TAG, "Sub Main Data" + posData);
        handler = new DataBaseHandler(getApplicationContext());

        // Each bean overwrites the same views, so with several matches the last one shows, and
        // with none the views keep their layout contents.
        List<Bean> getAllSharbatData = handler.getSharbatByPosition(posData + 1, categoryPosition);

        for (Bean bean : getAllSharbatData) {
            textViewFirstDesc.setText(bean.getDesc());
            textViewSecondDesc.setText(bean.getDesc_making());
            getSupportActionBar().setTitle(bean.getName());
            try {
                Resources res = getResources();
                String mDrawableName = bean.getImage();
                // getIdentifier finds the drawable by the name stored in the record and returns 0
                // when this package has no drawable of that name.
                int resID = res.getIdentifier(mDrawableName, "drawable", getPackageName());
                Picasso.with(this).load(resID).into(imgDesc);
            } catch (Exception e) {
            }

        }


        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Queries again on click with the same key instead of reusing the list from
                // onCreate.
                List<Bean> getAllSharbatData = handler.getSharbatByPosition(posData + 1, categoryPosition);

                for (Bean bean : getAllSharbatData) {
                    Snackbar.make(view, "Add favourite to " + bean.getName(), Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    // Copies the record's fields, categoryPosition and its id into the favourites
                    // store, then flags the source record with "1", which checkFavItem reads on
                    // later resumes to keep the button disabled.
                    handler.getAddFavSharbatByPosition(bean.getName(), bean.getImage(), bean.getDesc(), bean.getDesc_making(),
                            categoryPosition, bean.getId());
                    fab.setEnabled(false);
                    Log.e("Detail_Activity_Fav", "ID:" + bean.getId());
                    handler.getUpdateFavFieldByPosition(categoryPosition,
                            bean.getId(), "1");
                    // The getDrawable overload that takes a Theme exists only from API 21, so
                    // older devices use the single-argument form for the same drawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list, context.getTheme()));
                    } else {
                        fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list));
                    }
                    fab.setBackgroundResource(R.drawable.fav_hover_list);
                }


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        checkFavItem();
    }

    void checkFavItem() {
        // Same category and posData + 1 key the click listener writes: an empty result enables the
        // button with the outline icon, anything else disables it with the filled icon.
        List<Bean> getAllSharbatData = handler.findFavFieldByPosition(categoryPosition, posData + 1);
        if (getAllSharbatData.isEmpty()) {
            fab.setEnabled(true);
            Log.e("Detail_Activity", "Emty");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover, context.getTheme()));
            } else {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover));
            }
            fab.setBackgroundResource(R.drawable.fav_hover);
        } else {
            Log.e("Detail_Activity", "Not....Emty");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list, context.getTheme()));
            } else {
                fab.setImageDrawable(getResources().getDrawable(R.drawable.fav_hover_list));
            }
            fab.setBackgroundResource(R.drawable.fav_hover_list);
            fab.setEnabled(false);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen;
        // other items go to the superclass.
        if (itemId == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    /**
     * onStart, onStop and onPause only log the lifecycle step.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
    }



    @Override
    public void onBackPressed() {
        // StartApp's back handler runs before the default back behaviour.
        startAppAd.onBackPressed();
        super.onBackPressed();
        finish();
    }

}
