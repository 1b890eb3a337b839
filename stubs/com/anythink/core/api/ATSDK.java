package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * init marks the SDK initialised; every load fails until then, or when the placement id is empty.
 */
public class ATSDK {

    private static final String TAG = "ATSDK-stand-in";
    private static boolean initialised;

    public static void init(Context context, String appId, String appKey) {
        initialised = true;
        Log.d(TAG, "init " + appId);
    }

    public static String getSDKVersionName() {
        return "stand-in-1.0";
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.d(TAG, "network log debug: " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.d(TAG, "integration checking: " + context.getPackageName());
    }

    /**
     * Why a load of this placement fails, or null when it can load.
     */
    public static AdError checkLoad(String placementId) {
        if (!initialised) {
            return new AdError("9999", "SDK not initialised");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("3001", "placement id is empty");
        }
        return null;
    }
}
