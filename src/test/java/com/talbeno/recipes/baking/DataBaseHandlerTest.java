/*
 * Checks DataBaseHandler against the database it copies from the app's assets, under Robolectric.
 * JUnit makes a new instance for each test, so the handler field is built, and the database file
 * set up, before each test body runs. The tests cover the copy, the mapping from category number
 * to table, the favourite flag and the favourites table.
 */
package com.talbeno.recipes.baking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talbeno.recipes.baking.database.DataBaseHandler;
import com.talbeno.recipes.baking.database.DbConstant;
import com.talbeno.recipes.baking.model.Bean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {
    Context context = RuntimeEnvironment.getApplication();
    DataBaseHandler handler = new DataBaseHandler(context);

    @Test
    public void theAssetIsCopiedOnceAndLaterHandlersReuseIt() {
        assertTrue(context.getDatabasePath(DbConstant.DATABASE_NAME).isFile());
        // If the second handler copied the asset again, this favourite would be gone and the size
        // below would be 0.
        handler.getAddFavSharbatByPosition("Butter Cookies", "ic_cookies", "d", "m", "2", "2");

        List<Bean> favourites = new DataBaseHandler(context).getAllFavouriteSharbat();
        assertEquals(1, favourites.size());
        assertEquals("Butter Cookies", favourites.get(0).getName());
    }

    @Test
    public void theCategoryNumberPicksTheTable() {
        String[] firsts = {"Chocolate Cake", "Chocolate Chip Cookies", "Vanilla Ice Cream", "Grilled Cheese Sandwich"};
        for (int i = 0; i < 4; i++) {
            String category = String.valueOf(i + 1);
            assertEquals(firsts[i], handler.getAllSharbat(category).get(0).getName());
            // Position 1 gives the same first recipe as index 0 of the full list.
            assertEquals(firsts[i], handler.getSharbatByPosition(1, category).get(0).getName());
        }
    }

    @Test
    public void theFavouriteFlagChangesOnlyTheRecipeOfItsCategory() {
        handler.getUpdateFavFieldByPosition("2", "2", "1");
        assertEquals("Butter Cookies", handler.findFavFieldByPosition("2", 2).get(0).getName());
        // Both categories have a row 2, but only the row in category "2" carries the flag.
        assertTrue(handler.findFavFieldByPosition("1", 2).isEmpty());

        handler.getUpdateFavFieldByPosition("2", "2", "0");
        assertTrue(handler.findFavFieldByPosition("2", 2).isEmpty());
    }

    @Test
    public void theFavouriteOffsetLookupCarriesItsSource() {
        handler.getAddFavSharbatByPosition("Chocolate Cake", "ic_cakes", "d", "m", "1", "1");
        handler.getAddFavSharbatByPosition("Mango Ice Cream", "ic_icecream", "d", "m", "3", "2");

        Bean second = handler.getFavSharbatByPosition(1).get(0);
        assertEquals("Mango Ice Cream", second.getName());
        // The last two arguments of the add come back as the source category and position, here
        // "3" and "2".
        assertEquals("3", second.getIs_favourite_cid());
        assertEquals("2", second.getIs_favourite_cidpositon());

        handler.getDelFavSharbatByPosition(handler.getFavSharbatByPosition(0).get(0).getId());
        // Deleting the first favourite by id moves the second from offset 1 to offset 0.
        assertEquals("Mango Ice Cream", handler.getFavSharbatByPosition(0).get(0).getName());
    }
}
