/*
 * Drives MainActivity under Robolectric. Each test starts a fresh activity and acts through real
 * clicks, touch events or menu items, then advances the main looper's clock so that posted work
 * runs before it asserts. The static helpers idle, tapRow and rowName are shared with RecipesTest.
 * The tests cover the category list, the drawer rows and the fragments they show, the intents
 * started by the share, rate, feedback and policy actions, and the back-press exit rule.
 */
package com.talbeno.recipes.baking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeno.recipes.baking.activites.MainActivity;
import com.talbeno.recipes.baking.fragment.F_Aboutus;
import com.talbeno.recipes.baking.fragment.F_Category;
import com.talbeno.recipes.baking.fragment.F_Favourite;
import com.talbeno.recipes.baking.fragment.F_Moreapp;
import com.talbeno.recipes.baking.model.MoreappData;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // setupActivity runs create, start, resume and the first layout, so the first fragment is
        // already shown.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Runs what the main looper has due, and the next frame's layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps row position of the list the way a finger does, through the list's touch listener. */
    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled into view and laid out first.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The touch goes to the row's centre in list coordinates, which findChildViewUnder in the
        // touch listener maps back to this row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Both events share one down time, as MotionEvent.obtain expects for events of one
        // gesture.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 10 ms after the DOWN, well before a long press could start, so
        // GestureDetector reports a single tap up.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // A pause, so that the next tap is not taken for the second half of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String rowName(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView_name)).getText().toString();
    }

    /** DrawerLayout moves its drawer while it draws, which a Robolectric run never does. */
    static void settle(DrawerLayout drawer) {
        // The second of looper time lets the drawer's animation reach its end; computeScroll then
        // applies the final position, as a draw would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    Object shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    RecyclerView list() {
        // The list is looked up afresh on each call because a newly shown fragment brings its own
        // list view.
        return (RecyclerView) activity.findViewById(R.id.my_recycler_view);
    }

    void clickRow(int id) {
        activity.findViewById(id).performClick();
        // idle lets the fragment transaction and drawer work posted by the click run before the
        // test looks.
        idle();
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheFourCategoriesWithIcons() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // getCreatedFromResId tells which drawable resource a Robolectric drawable came from, so
        // icons are compared by resource id.
        assertEquals(R.drawable.ic_menu, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertTrue(shownFragment() instanceof F_Category);
        RecyclerView list = list();
        String[] names = {"Cake", "Cookies", "Ice cream", "Sandwich"};
        int[] icons = {R.drawable.ic_cakes, R.drawable.ic_cookies, R.drawable.ic_icecream, R.drawable.ic_sandwich};
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], rowName(list, i));
            ImageView icon = (ImageView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageView_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void homeItemOpensTheDrawerAndARowSwitchesAndClosesIt() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Without settle, the drawer would still report closed here.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        clickRow(R.id.ly_slider_favourite);
        settle(drawer);
        assertTrue(shownFragment() instanceof F_Favourite);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        clickRow(R.id.ly_slider_home);
        assertTrue(shownFragment() instanceof F_Category);
    }

    @Test
    public void moreAppsListsTenAppsAndATapOpensItsAddress() {
        clickRow(R.id.ly_slider_myapp);
        assertTrue(shownFragment() instanceof F_Moreapp);
        assertEquals(10, list().getAdapter().getItemCount());
        // Row 9, the last, has to be scrolled into view, which rowName does.
        assertEquals(MoreappData.nameArray[9], rowName(list(), 9));

        tapRow(list(), 2);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(MoreappData.urlArray[2]), view.getData());

        // With no app for the address, a tap tells the user so and the list stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapRow(list(), 3);
        assertEquals("No app can open " + MoreappData.urlArray[3], ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment() instanceof F_Moreapp);
    }

    @Test
    public void aboutUsMailsTheShownAddress() {
        clickRow(R.id.ly_slider_aboutus);
        assertTrue(shownFragment() instanceof F_Aboutus);
        String address = ((TextView) activity.findViewById(R.id.txt_about_email)).getText().toString();
        assertTrue(address.endsWith("@example.com"));

        activity.findViewById(R.id.txt_feedback).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, so the mail intent is read from
        // there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", address, null), mail.getData());
    }

    @Test
    public void shareAppSendsTheTextAndTheStoreLink() {
        clickRow(R.id.ly_slider_shareapp);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(activity.getString(R.string.shareAppText)));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.talbeno.recipes.baking"));
    }

    @Test
    public void rateAppOpensTheStoreAddress() {
        clickRow(R.id.ly_slider_rateapp);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.talbeno.recipes.baking"), rate.getData());
    }

    @Test
    public void privacyPolicyRowAndListButtonOpenThePolicy() {
        Uri policy = Uri.parse("https://notes.example/privacy-policy");
        clickRow(R.id.ly_slider_policy);
        assertEquals(policy, nextStarted().getData());
        // Each nextStarted call takes one intent off Robolectric's queue, so this reads the FAB's
        // intent, not the row's.
        clickRow(R.id.list_fab);
        Intent fromFab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, fromFab.getAction());
        assertEquals(policy, fromFab.getData());
    }

    @Test
    public void backShowsCategoriesThenExitsOnASecondPressWithinTwoSeconds() {
        clickRow(R.id.ly_slider_favourite);
        activity.onBackPressed();
        idle();
        assertTrue(shownFragment() instanceof F_Category);
        // The first back press from another fragment returns to the categories and warns instead
        // of finishing.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Trace: after exactly 2000 ms the earlier press no longer counts, so the next press warns
        // again and the one right after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // reset clears the earlier toast, so a non-null latest toast below proves that a new one
        // was shown.
        ShadowToast.reset();
        activity.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
