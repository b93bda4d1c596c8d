/*
 * Holds the app's SharedPreferences wrappers as static fields, one file per kind of stored value,
 * and sets the avatar path in BaseConfig.LOCALPATH. The fields stay null until onAppStart runs, so
 * it must be called before any screen reads or writes them.
 */
package com.zalbetra.base;

import android.content.Context;

import java.io.File;

/**
 * The app's stored state: one preferences file for each kind of value, created at start.
 */
public class Gloal {
    public static SharedPreferencesUtil m_spu_token;
    public static SharedPreferencesUtil m_spu_userinfo;
    public static SharedPreferencesUtil m_spu_company;
    public static SharedPreferencesUtil m_spu_verbate;
    public static SharedPreferencesUtil m_spu_media;
    public static SharedPreferencesUtil m_spu_power;

    public static void onAppStart(Context context) {
        m_spu_token = new SharedPreferencesUtil(context, "token");
        m_spu_userinfo = new SharedPreferencesUtil(context, "userinfo");
        m_spu_company = new SharedPreferencesUtil(context, "company");
        m_spu_verbate = new SharedPreferencesUtil(context, "verbate");
        m_spu_media = new SharedPreferencesUtil(context, "media");
        m_spu_power = new SharedPreferencesUtil(context, "power");
        // getExternalFilesDir can return null when shared storage is unavailable; the internal
        // files directory then holds the head folder.
        File dir = context.getExternalFilesDir(null);
        BaseConfig.LOCALPATH = new File(dir != null ? dir : context.getFilesDir(), "head").getPath();
    }
}
