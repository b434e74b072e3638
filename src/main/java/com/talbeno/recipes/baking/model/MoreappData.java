/*
 * Lists other apps as parallel static arrays of icon resource ids, display names and store URLs,
 * matched by index. For example, index 4 gives the juice icon, "Juice & Sharbat" and the fifth
 * URL. A list screen can take the icon and name at one position for display and open the URL at
 * that same position. The arrays are public and not final, so any class can change entries shared
 * by every reader.
 */
package com.talbeno.recipes.baking.model;

import com.talbeno.recipes.baking.R;

/**
 * To add or remove an app, change drawableArray, nameArray and urlArray at the same index, or
 * every later entry will pair the wrong icon, name and link.
 */
public class MoreappData {
    //images and icons
    public static Integer[] drawableArray = {
            R.drawable.punjabi_icon,
            R.drawable.farali_icon,
            R.drawable.gujarati_icon,
            R.drawable.non_veg_icon,
            R.drawable.juice_icon,
            R.drawable.spoken_english_icon,
            R.drawable.general_science_icon,
            R.drawable.text_photo_icon,
            R.drawable.christmas_icon,
            R.drawable.creative_photo_icon
    };

    //names
    public static String[] nameArray = {
            "Punjabi Recipes",
            "Farali Recipes",
            "Gujarati Recipes",
            "Non-Veg Recipes",
            "Juice & Sharbat",
            "Spoken english",
            "General Science in hindi",
            "Text on Photo",
            "Christmas Photo frames",
            "Creative Photo frames"

    };

    //urls
    public static String[] urlArray = {
            "https://play.google.com/store/apps/details?id=com.example.recipes.punjabi",
            "https://play.google.com/store/apps/details?id=com.example.recipes.farali",
            "https://play.google.com/store/apps/details?id=com.example.recipes.gujarati",
            "https://play.google.com/store/apps/details?id=com.example.recipes.nonveg",
            "https://play.google.com/store/apps/details?id=com.example.recipes.sharbat",
            "https://play.google.com/store/apps/details?id=com.example.apps.spokenenglish",
            "https://play.google.com/store/apps/details?id=com.example.apps.generalscience",
            "https://play.google.com/store/apps/details?id=com.example.apps.textonphoto",
            "https://play.google.com/store/apps/details?id=com.example.apps.christmasframes",
            "https://play.google.com/store/apps/details?id=com.example.apps.creativeframes"

    };
    /**
     * id_ holds eleven values, 0 through 10, while the other three arrays hold ten entries each,
     * so only indices 0 to 9 exist in all four arrays.
     */
    public static Integer[] id_ = {
            0,1,2,3,4,5,6,7,8,9,10
    };

}
