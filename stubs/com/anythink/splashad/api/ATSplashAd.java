package com.anythink.splashad.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * The constructor loads; a loaded splash is shown and then dismissed.
 */
public class ATSplashAd {

    public ATSplashAd(Activity activity, ViewGroup container, String placementId, ATSplashAdListener listener) {
        AdError error = ATSDK.checkLoad(placementId);
        if (error != null) {
            listener.onNoAdError(error);
            return;
        }
        listener.onAdLoaded();
        listener.onAdShow(new ATAdInfo());
        listener.onAdDismiss(new ATAdInfo());
    }
}
