/*
 * Holds three static string constants used as configuration values: two identifiers and one store
 * link, read by field name without creating an instance.
 */
package com.talbeno.recipes.baking.model;

public class DeveloperConsolve {
    public final static String startapp_DevID = "YOUR_STARTAPP_DEV_ID";
    public final static String startapp_AppID = "YOUR_STARTAPP_APP_ID";
    public final static String moreApps = "https://play.google.com/store/apps/details?id=com.example.recipes.baking";
}
