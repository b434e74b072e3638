/*
 * Hosts the main screen: a toolbar, a navigation drawer of clickable slider rows and a fragment
 * container. Each row maps to a numeric code, and displayView turns codes 0 to 3 into a fragment
 * swapped into the container and codes 4 to 6 into outside intents for the privacy page, sharing
 * and store rating. onCreate binds the rows, sets the menu icon that opens the drawer and shows
 * the category fragment first. onBackPressed returns to that fragment and needs two presses within
 * two seconds to leave.
 */
package com.talbeno.recipes.baking.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.fragment.F_Aboutus;
import com.talbeno.recipes.baking.fragment.F_Category;
import com.talbeno.recipes.baking.fragment.F_Favourite;
import com.talbeno.recipes.baking.fragment.F_Moreapp;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout ly_slider_home, ly_slider_favourite, ly_slider_aboutus,
            ly_slider_myapp, ly_slider_rateapp, ly_slider_shareapp, ly_slider_policy;
    Spanned shareText;
    String privacyURL;
    /**
     * Set by a first back press and cleared by a delayed task 2000 ms later; a back press while it
     * is true leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    private DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView, since it looks the rows up in the inflated layout, and
        // before onBackPressed, which reads ly_slider_home.
        defindIds();
        privacyURL = "https://notes.example/privacy-policy";

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // The home button shows the menu icon and, through onOptionsItemSelected, opens the drawer
        // instead of navigating up.
        ab.setHomeAsUpIndicator(R.drawable.ic_menu);
        ab.setDisplayHomeAsUpEnabled(true);

        // Set up the drawer.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        if (navigationView != null) {
            setupDrawerContent(navigationView);
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.list_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4 opens the privacy link, the same action as the policy row.
                displayView(4);
            }
        });


        // The category list is the first screen on launch.
        displayView(0);

    }

    /**
     * Every slider row shares this activity as its click listener; onClick tells the rows apart by
     * identity.
     */
    private void defindIds() {

        ly_slider_home = (RelativeLayout) findViewById(R.id.ly_slider_home);
        ly_slider_favourite = (RelativeLayout) findViewById(R.id.ly_slider_favourite);
        ly_slider_myapp = (RelativeLayout) findViewById(R.id.ly_slider_myapp);
        ly_slider_aboutus = (RelativeLayout) findViewById(R.id.ly_slider_aboutus);
        ly_slider_shareapp = (RelativeLayout) findViewById(R.id.ly_slider_shareapp);
        ly_slider_rateapp = (RelativeLayout) findViewById(R.id.ly_slider_rateapp);
        ly_slider_policy = (RelativeLayout) findViewById(R.id.ly_slider_policy);

        ly_slider_home.setOnClickListener(this);
        ly_slider_favourite.setOnClickListener(this);
        ly_slider_myapp.setOnClickListener(this);
        ly_slider_aboutus.setOnClickListener(this);
        ly_slider_shareapp.setOnClickListener(this);
        ly_slider_rateapp.setOnClickListener(this);
        ly_slider_policy.setOnClickListener(this);


    }


    /**
     * Inflates nothing, so the toolbar offers no option items beyond the home button.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Open the navigation drawer when the home icon is selected from the toolbar.
                mDrawerLayout.openDrawer(Gravity.START);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;

    }

    /**
     * Codes 0 to 3 build a fragment; 4 to 6 start an outside action and leave fragment null, so
     * the container and drawer stay as they are; any other code does nothing. For example
     * displayView(1) shows F_Favourite and closes the drawer, while displayView(5) opens the share
     * chooser with the drawer still open.
     */
    public void displayView(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new F_Category();
                break;
            case 1:
                fragment = new F_Favourite();
                break;
            case 2:
                fragment = new F_Moreapp();
                break;
            case 3:
                fragment = new F_Aboutus();
                break;
            case 4:
                checkPolicy();
                break;
            case 5:
                shareTextUrl();
                break;
            case 6:
                rateUs();
                break;
            default:
                break;
        }
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // replace drops whatever fragment the container held, and with no back stack entry
            // Back does not return to the previous fragment.
            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }


    /**
     * Opens the privacy link in whatever app handles ACTION_VIEW for it. With no such app, a toast
     * says so.
     */
    private void checkPolicy() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyURL));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open " + privacyURL, Toast.LENGTH_SHORT).show();
        }

    }

    private void setupDrawerContent(NavigationView navigationView) {

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        // Choosing a NavigationView item only checks it and closes the drawer;
                        // screen changes come from the slider rows through onClick.
                        menuItem.setChecked(true);

                        mDrawerLayout.closeDrawers();

                        return true;
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {


        if (v == ly_slider_home) {
            displayView(0);
        } else if (v == ly_slider_favourite) {
            displayView(1);
        } else if (v == ly_slider_myapp) {
            displayView(2);
        } else if (v == ly_slider_aboutus) {
            displayView(3);
        } else if (v == ly_slider_shareapp) {
            // Share and rate use codes 5 and 6 while the policy row uses 4, so the codes do not
            // follow the row order.
            displayView(5);

        } else if (v == ly_slider_rateapp) {
            displayView(6);

        } else if (v == ly_slider_policy) {
            displayView(4);
        }
    }

    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide what to do with it.

        StringBuilder builder = new StringBuilder();
        String shareHtml = "<html><body><p>"
                + getResources().getString(R.string.shareAppText)
                + "<BR></p><br><p>Share recipes via.. :"
                + "https://play.google.com/store/apps/details?id=com.talbeno.recipes.baking"
                + "<br>"
                + "</p></body></html>";
        // Html.fromHtml turns the markup into styled text; appending it to the StringBuilder keeps
        // only its characters, so the extra carries plain text with the line breaks as newlines.
        shareText = Html.fromHtml(shareHtml);

        builder.append(shareText);

        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n");
        share.putExtra(Intent.EXTRA_TEXT, builder.toString());
        // createChooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    private void rateUs() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talbeno.recipes.baking"));
        startActivity(browserIntent);
    }

    @Override
    public void onBackPressed() {
        // With the home row hidden, Back shows the category fragment and then runs the default
        // back handling at once, skipping the two-press check.
        if (ly_slider_home.getVisibility() == View.INVISIBLE) {
            displayView(0);
            super.onBackPressed();
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            // First press shows the categories, arms the flag and warns. A second press within
            // 2000 ms reaches the branch above and exits; presses at 0 s and 1.5 s exit, but at 0
            // s and 2.5 s the flag has been cleared and the warning shows again.
            displayView(0);
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Handler() binds to the current thread's looper, the main thread here, so the reset
            // runs on the same thread that reads the flag.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }


}
