package com.anythink.nativead.splash.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * The constructor loads; a loaded native splash is shown until its time is over.
 */
public class ATNativeSplash {

    public ATNativeSplash(Activity activity, ViewGroup container, View skipView, String placementId,
                          Map<String, Object> localExtra, ATNativeSplashListener listener) {
        AdError error = ATSDK.checkLoad(placementId);
        if (error != null) {
            listener.onNoAdError(error.getCode() + "|" + error.getDesc());
            return;
        }
        listener.onAdLoaded();
        listener.onAdShow(new ATAdInfo());
        listener.onAdTimeOver();
    }
}
