/*
 * Writes debug and error messages to Android's log, all under one tag.
 */
package com.pritatec.sdk;

import android.util.Log;

public class MiliLog {

    private static final String TAG = "MiliLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
