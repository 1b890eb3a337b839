package com.anythink.nativead.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * A loaded native banner is shown and stays.
 */
public class ATNativeBannerView extends FrameLayout {

    private String placementId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
    }

    public void setUnitId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Map<String, String> localExtra) {
        AdError error = ATSDK.checkLoad(placementId);
        if (error != null) {
            listener.onAdError(error.getCode() + "|" + error.getDesc());
            return;
        }
        listener.onAdLoaded();
        listener.onAdShow(new ATAdInfo());
    }

    /** Releases the banner: its listener gets no more callbacks. */
    public void destroy() {
        listener = null;
    }
}
