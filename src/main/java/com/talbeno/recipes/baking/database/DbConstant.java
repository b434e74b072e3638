/*
 * Holds the database file name, version, table names and favourite column names that
 * DataBaseHandler uses.
 */
package com.talbeno.recipes.baking.database;

public class DbConstant {


    public static final int DB_VERSION = 1;
    public static final String DATABASE_NAME = "makecake.sqlite";
    /**
     * Each DataBaseHandler constructor sets this to the databases folder, with a trailing slash.
     */
    public static String DB_PATH = "";

    /**
     * Rewritten by the category query methods, so it holds whichever table the last of them chose.
     */
    public static String TABLE_NAME = "";
    public static final String TABLE_NAME_CAKE = "cake";
    public static final String TABLE_NAME_COOKIES = "cookies";
    public static final String TABLE_NAME_ICE_CREAM = "icecream";
    public static final String TABLE_NAME_SANDWISH = "sandwich";
    public static final String TABLE_NAME_FAVOURITE = "favourite";


    public static final String FAVOURITE_ID = "id";
    public static final String FAVOURITE_NAME = "title";
    public static final String FAVOURITE_DESC = "desc";
    public static final String FAVOURITE_IMAGE = "img";
    public static final String FAVOURITE_CID = "cid";
    public static final String FAVOURITE_CID_POSITION = "cposition";
    public static final String FAVOURITE_DESC_MAKING = "desc_making";


}
