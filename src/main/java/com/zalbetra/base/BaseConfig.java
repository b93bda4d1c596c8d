package com.zalbetra.base;

/**
 * Preference keys, Bundle/extra keys and extra values shared by the screens.
 */
public class BaseConfig {
    public static String TOKEN = "token";
    public static String USERINFO = "userinfo";
    public static String COMPANYINFO = "companyinfo";
    public static String VERBATE = "verbate";
    public static String MEDIA = "media";

    public static String MESSAGE = "message";
    public static String SEARCHTYPE = "searchtype";
    public static String SEARCHEMPLOYEE = "searchemployee";
    public static String SEARCHSUO = "searchsuo";
    public static String SEARCHZNS = "searchzns";
    public static String SEARCHZK = "searchzk";
    public static String CHOOSEROOM = "chooseroom";

    /**
     * Directory for the cropped avatar; set by Gloal.onAppStart to the app's own files directory.
     */
    public static String LOCALPATH;
}
