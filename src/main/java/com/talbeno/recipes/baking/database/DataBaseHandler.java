/*
 * Gives the app read and write access to a recipe database that ships as an asset. Constructing a
 * handler sets DbConstant.DB_PATH. If no database can be opened at that path, it also copies the
 * asset file into place. After that, each query method opens the database through the helper, runs
 * one SQL statement and closes it again. The category methods turn a string "1" to "4" into a
 * table name kept in the static DbConstant.TABLE_NAME, so that field is shared by every handler
 * and carries over from one call to the next. Rows are mapped into Bean objects by column index.
 */
package com.talbeno.recipes.baking.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talbeno.recipes.baking.model.Bean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Holds the database opened by the last query method or by openDataBase; close() closes it if
     * it is set.
     */
    private SQLiteDatabase mDatabase;
    Context mContext;

    /**
     * Building a handler is enough to install the database, because the copy happens here, before
     * any query runs. Only an IOException is caught and logged.
     */
    public DataBaseHandler(Context mContext) {
        super(mContext, DbConstant.DATABASE_NAME, null, DbConstant.DB_VERSION);
        this.mContext = mContext;
        // DB_PATH must be set before createDatabase, because checkDataBase and copyDataBase build
        // the file path from it. Until the first handler is constructed, DB_PATH is "". It is the
        // folder in which the helper keeps its databases (data/data/<package>/databases/ on a device).
        DbConstant.DB_PATH = mContext.getDatabasePath(DbConstant.DATABASE_NAME).getParent() + "/";
        try {
            // A failed copy arrives from createDatabase as an Error, not an IOException, so the
            // catch below does not stop it and it reaches whoever built the handler.
            createDatabase();
        } catch (IOException e) {
            Log.e("Data", e.getMessage());
        }
    }

    public void createDatabase() throws IOException {
        // This is false when the file is missing or cannot be opened read-only, so an unreadable
        // file is also replaced by the copy.
        boolean dbexist = checkDataBase();
        if (dbexist) {
        } else {
            // Lets the helper create the databases folder and an empty database, with no tables
            // since onCreate adds none. This gives copyDataBase's FileOutputStream a folder to
            // write into, and the copy then replaces that file.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error While Coping Data");
            }
        }
    }

    /**
     * Probes for the installed file by opening it read-only. openDatabase throws SQLException when
     * the file is missing or unreadable; checkDB then stays null and the method returns false. A
     * successful open is closed at once, since only the answer is needed.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(DbConstant.DB_PATH
                    + DbConstant.DATABASE_NAME, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLException e) {
            Log.i("Created", "DataBase Created");
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }

    /* Copies the bundled database from the assets into the databases folder */
    private void copyDataBase() throws IOException {
        InputStream is = mContext.getAssets().open(
                DbConstant.DATABASE_NAME);
        String OutFileName = DbConstant.DB_PATH
                + DbConstant.DATABASE_NAME;
        OutputStream os = new FileOutputStream(OutFileName);
        // Copies in 1 KB chunks; read returns -1 at the end of the asset, which ends the loop.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }
        os.flush();
        os.close();
        is.close();
    }

    /**
     * Opens the installed file read-only into mDatabase, for callers that want to keep it open;
     * close() releases it. The query methods below replace mDatabase with their own writable
     * handle.
     */
    public void openDataBase() throws SQLException {
        mDatabase = SQLiteDatabase.openDatabase(DbConstant.DB_PATH
                + DbConstant.DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        if (mDatabase != null)
            mDatabase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Clock");
        db.execSQL("DROP TABLE IF EXISTS Coding & Decoding");
        Log.i("dbx", "database Created");
        onCreate(db);
    }

    /* -------------Get All CaktesharbatDatalist-------------- */
    public List<Bean> getAllSharbat(String getCategotypos) {
        mDatabase = this.getWritableDatabase();
        if(getCategotypos.matches("1")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_CAKE;
        }else if(getCategotypos.matches("2")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_COOKIES;
        }else if(getCategotypos.matches("3")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_ICE_CREAM;
        }else if(getCategotypos.matches("4")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_SANDWISH;
        }
        String query = "Select * from " + DbConstant.TABLE_NAME;
        Cursor cursor = mDatabase.rawQuery(query,null);
        List<Bean> recipeList = new ArrayList<>();
        // moveToFirst is false for an empty table, giving an empty list. Columns are read by
        // index, so the table's first five columns must be id, name, description, making steps and
        // image, in that order.
        if(cursor.moveToFirst()){
            do{
                Bean bean = new Bean();
                bean.setId(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDesc(cursor.getString(2));
                bean.setDesc_making(cursor.getString(3));
                bean.setImage(cursor.getString(4));
                recipeList.add(bean);
            }while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here means the next call reopens the database through the helper.
        mDatabase.close();
        return recipeList;
    }
    /* --------------Get All Favourite CaktesharbatDatalist-------------*/
    public List<Bean> getAllFavouriteSharbat() {
        mDatabase = this.getWritableDatabase();

        String query = "Select * from favourite";

        Cursor cursor = mDatabase.rawQuery(query,null);
        List<Bean> recipeList = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                Bean bean = new Bean();
                bean.setId(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDesc(cursor.getString(2));
                bean.setDesc_making(cursor.getString(3));
                bean.setImage(cursor.getString(4));
                recipeList.add(bean);
            }while (cursor.moveToNext());
        }
        cursor.close();
        mDatabase.close();
        return recipeList;
    }

    /* --------------Get CaktesharbatDatalist By position-------------*/
    public List<Bean> getSharbatByPosition(int position,String categoryPosition) {
        mDatabase = this.getWritableDatabase();
        if(categoryPosition.matches("1")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_CAKE;
        }else if(categoryPosition.matches("2")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_COOKIES;
        }else if(categoryPosition.matches("3")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_ICE_CREAM;
        }else if(categoryPosition.matches("4")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_SANDWISH;
        }
        String query = "Select * from " + DbConstant.TABLE_NAME + " where id =" + position;

        Cursor cursor = mDatabase.rawQuery(query,null);
        List<Bean> recipeList = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                Bean bean = new Bean();
                bean.setId(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDesc(cursor.getString(2));
                bean.setDesc_making(cursor.getString(3));
                bean.setImage(cursor.getString(4));
                recipeList.add(bean);
            }while (cursor.moveToNext());
        }
        cursor.close();
        mDatabase.close();
        return recipeList;
    }

    /* -----------Get Favourite CaktesharbatDatalist By position------------ */
    public List<Bean> getFavSharbatByPosition(int position) {
        mDatabase = this.getWritableDatabase();

        String query = "Select * from favourite limit 1 offset "+position;

        Cursor cursor = mDatabase.rawQuery(query,null);
        List<Bean> recipeList = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                Bean bean = new Bean();
                bean.setId(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDesc(cursor.getString(2));
                bean.setDesc_making(cursor.getString(3));
                bean.setImage(cursor.getString(4));
                bean.setIs_favourite_cid(cursor.getString(5));
                bean.setIs_favourite_cidpositon(cursor.getString(6));
                recipeList.add(bean);
            }while (cursor.moveToNext());
        }
        cursor.close();
        mDatabase.close();
        return recipeList;
    }

    /* -----------add Into Favourite CaktesharbatDatalist By position------------ */
    public void getAddFavSharbatByPosition(String name,String image,String desc,String desc_making,String cid,String cidPosition) {
        mDatabase = this.getWritableDatabase();

        ContentValues contantValues = new ContentValues();
        contantValues.put(DbConstant.FAVOURITE_NAME, name);
        contantValues.put(DbConstant.FAVOURITE_DESC,desc);
        contantValues.put(DbConstant.FAVOURITE_DESC_MAKING,desc_making);
        contantValues.put(DbConstant.FAVOURITE_IMAGE, image);
        contantValues.put(DbConstant.FAVOURITE_CID, cid);
        contantValues.put(DbConstant.FAVOURITE_CID_POSITION, cidPosition);
        mDatabase.insert(DbConstant.TABLE_NAME_FAVOURITE, null, contantValues);
        mDatabase.close();
    }

    /* ----------------Delete from Favourite By position--------------- */
    public void getDelFavSharbatByPosition(String id) {
        mDatabase = this.getWritableDatabase();
        String query = "delete from favourite where id = "+ id;
        Cursor cursor = mDatabase.rawQuery(query,null);
        // A rawQuery cursor runs its statement when it is first stepped, so this moveToFirst is
        // what carries out the delete.
        cursor.moveToFirst();
        cursor.close();
        mDatabase.close();
    }

    /* ----------------Update from frouiets data field By position--------------- */
    public void getUpdateFavFieldByPosition(String categoryPosition,String position,String getUpdateValue) {
        mDatabase = this.getWritableDatabase();
        if(categoryPosition.matches("1")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_CAKE;
        }else if(categoryPosition.matches("2")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_COOKIES;
        }else if(categoryPosition.matches("3")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_ICE_CREAM;
        }else if(categoryPosition.matches("4")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_SANDWISH;
        }
        String query = "UPDATE "+ DbConstant.TABLE_NAME +" SET is_favourite = " + getUpdateValue +" where id =  "+ position;

      Cursor cursor = mDatabase.rawQuery(query,null);
        // As in the delete, stepping the cursor is what runs the update; no row is read.
        if (cursor.moveToFirst()){}
        cursor.close();
        mDatabase.close();
    }

    /* ----find frouiets value in favourite field  By position--- */
    public List<Bean> findFavFieldByPosition(String categoryPosition,int id) {
        mDatabase = this.getWritableDatabase();
        if(categoryPosition.matches("1")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_CAKE;
        }else if(categoryPosition.matches("2")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_COOKIES;
        }else if(categoryPosition.matches("3")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_ICE_CREAM;
        }else if(categoryPosition.matches("4")){
            DbConstant.TABLE_NAME = DbConstant.TABLE_NAME_SANDWISH;
        }
        String query = "select * from "+ DbConstant.TABLE_NAME+" where is_favourite =1 and id = "+id;

        Cursor cursor = mDatabase.rawQuery(query,null);
        List<Bean> recipeList = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                Bean bean = new Bean();
                bean.setId(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDesc(cursor.getString(2));
                bean.setDesc_making(cursor.getString(3));
                bean.setImage(cursor.getString(4));
                recipeList.add(bean);
            }while (cursor.moveToNext());
        }
        cursor.close();
        mDatabase.close();
        return recipeList;
    }
}
