package com.Fendeno.utils;

/**
 * This class contains the database paths for storing the videos.
 */

public class Constants {

    //Firebase Database Path(Root Path) for Uploads
    public static final String DATABASE_PATH_UPLOADS = "tamilVideo/";
    //Firebase Database Path(Root Path) for Uploads
    public static final String DATABASE_PATH_UPLOADS_telugu = "teluguVideo/";
    //Firebase Database Path(Root Path) for Uploads
    public static final String DATABASE_PATH_UPLOADS_hindi = "hindiVideo/";
    //Firebase Storage Path(Root Path) for Uploads
    public static final String STORAGE_PATH_UPLOADS = "tamilVideo/";
    //Firebase Storage Path(Root Path) for Uploads
    public static final String STORAGE_PATH_UPLOADS_telugu = "teluguVideo/";
    //Firebase Storage Path(Root Path) for Uploads
    public static final String STORAGE_PATH_UPLOADS_hindi = "hindiVideo/";

}
