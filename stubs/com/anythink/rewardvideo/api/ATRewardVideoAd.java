package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * show plays the video through: play start, play end, reward, closed.
 */
public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError error = ATSDK.checkLoad(placementId);
        if (error != null) {
            listener.onRewardedVideoAdFailed(error);
            return;
        }
        listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity, String scenario) {
        listener.onRewardedVideoAdPlayStart(new ATAdInfo());
        listener.onRewardedVideoAdPlayEnd(new ATAdInfo());
        listener.onReward(new ATAdInfo());
        listener.onRewardedVideoAdClosed(new ATAdInfo());
    }
}
