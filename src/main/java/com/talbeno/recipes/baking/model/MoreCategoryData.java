/*
 * Describes the recipe categories as three parallel static arrays that line up by index. For
 * example, index 2 pairs the ice-cream icon with "Ice cream" and id 2.
 */
package com.talbeno.recipes.baking.model;

import com.talbeno.recipes.baking.R;

/**
 * The arrays are public, static and not final, so any class can replace or change them, and every
 * reader sees that change.
 */
public class MoreCategoryData {
    //images and icons
    public static Integer[] drawableArray = {
            R.drawable.ic_cakes,
            R.drawable.ic_cookies,
            R.drawable.ic_icecream,
            R.drawable.ic_sandwich
    };

    //names
    public static String[] nameArray = {
            "Cake",
            "Cookies",
            "Ice cream",
            "Sandwich"
    };
    /**
     * Each id equals its own index, 0 to 3, so a position picked from a list can serve as the
     * category id directly.
     */
    public static Integer[] id_ = {
            0,1,2,3
    };

}
