/*
 * MiliControl calls this base for each ad type. It reaches the context and current activity
 * through the MiliControl set by register, and keeps one banner container at the bottom of the
 * activity. setControl must come before getContext, getActivity and getAdBannerView.
 */
package com.pritatec.sdk.control;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliControl;

/**
 * Base of the ad handlers that MiliControl registers and calls for each ad type.
 */
public abstract class BaseHandler {

    private MiliControl control;
    private LinearLayout adBannerView;

    public void setControl(MiliControl control) {
        this.control = control;
    }

    public Context getContext() {
        return control.getContext();
    }

    public Activity getActivity() {
        return control.getActivity();
    }

    /**
     * The banner container at the bottom of the current activity, added on first use.
     */
    public LinearLayout getAdBannerView() {
        // A new activity gets its own container; the container in the previous activity is left
        // where it is.
        if (adBannerView == null || adBannerView.getContext() != getActivity()) {
            adBannerView = new LinearLayout(getActivity());
            adBannerView.setGravity(Gravity.CENTER_HORIZONTAL);
            // Full width, content height, pinned to the bottom over the activity's content.
            getActivity().addContentView(adBannerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return adBannerView;
    }

    /**
     * Overrides must call back, or MiliControl's initOnSplash chain stops at this handler.
     */
    public void initOnSplash(Action1<Boolean> callback) {
        callback.act(true);
    }

    public abstract void eventAdSplash(String id, Option option, Action1<AdResult> callback);

    public abstract void eventAdNativeSplash(String id, Option option, Action1<AdResult> callback);

    public abstract void eventAdBanner(String id, Option option, Action1<AdResult> callback);

    public abstract void eventAdNativeBanner(String id, Option option, Action1<AdResult> callback);

    /**
     * MiliControl calls this only on the handler registered for banner.
     */
    public abstract void destroyAdBanner();

    public abstract void eventAdInsert(String id, Option option, Action1<AdResult> callback);

    public abstract void eventAdReward(Option option, Action1<AdResult> callback);
}
