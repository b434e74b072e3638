/*
 * Walks the recipe screens on the shipped database under Robolectric. Each test starts from a
 * fresh MainActivity, kept as an ActivityController so it can be paused and resumed. Robolectric
 * only records the intents the app starts, so each test builds DetailActivity or FavDetailActivity
 * itself from the recorded intent. All screens share the application's database, so a favourite
 * added on one screen shows up on the others.
 */
package com.talbeno.recipes.baking;

import static com.talbeno.recipes.baking.MainActivityTest.idle;
import static com.talbeno.recipes.baking.MainActivityTest.rowName;
import static com.talbeno.recipes.baking.MainActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeno.recipes.baking.activites.DetailActivity;
import com.talbeno.recipes.baking.activites.FavDetailActivity;
import com.talbeno.recipes.baking.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Category, recipe list, detail and favourites on the shipped database, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    ActivityController<MainActivity> main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    RecyclerView list() {
        return (RecyclerView) main.get().findViewById(R.id.my_recycler_view);
    }

    Intent nextStarted() {
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** Taps the category Cookies, then its second recipe, and starts the screen that asks for. */
    Intent tapButterCookies() {
        // The first tap, on row 1, picks Cookies and swaps in its recipe list; the second, on row
        // 1 of that list, picks its second recipe, Butter Cookies.
        tapRow(list(), 1);
        tapRow(list(), 1);
        return nextStarted();
    }

    static FloatingActionButton fab(ActivityController<?> screen) {
        return (FloatingActionButton) screen.get().findViewById(R.id.fab_fav_btn);
    }

    ActivityController<DetailActivity> addButterCookiesToFavourites() {
        // setup runs DetailActivity through create, start and resume with the recorded intent, so
        // it reads passPosition 1 and category "2".
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, tapButterCookies()).setup();
        fab(detail).performClick();
        // idle runs whatever the click posted before the caller checks the result.
        idle();
        return detail;
    }

    void clickRow(int id) {
        main.get().findViewById(id).performClick();
        idle();
    }

    @Test
    public void aCategoryListsItsRecipesFromTheAsset() {
        tapRow(list(), 1);
        assertEquals("Cookies", main.get().getTitle().toString());
        // Category "2" holds three recipes in the asset.
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Chocolate Chip Cookies", rowName(list(), 0));
        assertEquals("Oatmeal Cookies", rowName(list(), 2));
    }

    @Test
    public void aRecipeRowOpensItsDetail() throws InterruptedException {
        Intent intent = tapButterCookies();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("passPosition", -1));
        assertEquals("2", intent.getStringExtra("categoryPosition"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Butter Cookies", detail.getSupportActionBar().getTitle());
        String ingredients = ((TextView) detail.findViewById(R.id.textView_first_desc)).getText().toString();
        String method = ((TextView) detail.findViewById(R.id.textView_second_desc)).getText().toString();
        assertTrue(ingredients, ingredients.contains("icing sugar"));
        assertTrue(method, method.contains("pipe small rounds"));
        // An enabled button means the recipe is not yet a favourite.
        assertTrue(((FloatingActionButton) detail.findViewById(R.id.fab_fav_btn)).isEnabled());

        ImageView image = (ImageView) detail.findViewById(R.id.imgDesc);
        // Picasso decodes on its own thread and hands the image on after a delay of the clock.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("Picasso loaded no image", image.getDrawable());
    }

    @Test
    public void theDetailButtonAddsAFavouriteThatResumeShows() {
        ActivityController<DetailActivity> detail = addButterCookiesToFavourites();
        assertFalse(fab(detail).isEnabled());

        // The button is checked again after pause and resume and stays disabled with the favourite
        // icon, so its state follows the stored favourite.
        detail.pause().resume();
        assertFalse(fab(detail).isEnabled());
        assertEquals(R.drawable.fav_hover_list, shadowOf(fab(detail).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesShowTheEmptyViewThenTheSavedRecipe() {
        clickRow(R.id.ly_slider_favourite);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.txt_no_fav_data).getVisibility());
        assertEquals(View.GONE, list().getVisibility());

        // Favourites replaced the category list, so home must be shown again before Butter Cookies
        // can be tapped.
        clickRow(R.id.ly_slider_home);
        addButterCookiesToFavourites();
        clickRow(R.id.ly_slider_favourite);
        assertEquals(View.GONE, main.get().findViewById(R.id.txt_no_fav_data).getVisibility());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Butter Cookies", rowName(list(), 0));
    }

    @Test
    public void theFavouriteDetailButtonRemovesIt() {
        addButterCookiesToFavourites();
        clickRow(R.id.ly_slider_favourite);
        tapRow(list(), 0);
        Intent intent = nextStarted();
        assertEquals(FavDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("passFavPosition", -1));

        ActivityController<FavDetailActivity> favDetail = Robolectric.buildActivity(FavDetailActivity.class, intent).setup();
        assertEquals("Butter Cookies", favDetail.get().getSupportActionBar().getTitle());
        fab(favDetail).performClick();
        // The click removes the favourite and disables the button at once, with no idle needed.
        assertFalse(fab(favDetail).isEnabled());

        // Resuming MainActivity refreshes the shown favourites, which are now empty.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.txt_no_fav_data).getVisibility());
        clickRow(R.id.ly_slider_home);
        // A new detail screen for the same recipe has its button enabled, so the removal also
        // cleared the flag on the category's row.
        assertTrue(fab(Robolectric.buildActivity(DetailActivity.class, tapButterCookies()).setup()).isEnabled());
    }
}
