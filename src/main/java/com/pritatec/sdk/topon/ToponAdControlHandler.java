/*
 * Connects Topon (ATSDK) ad units to the framework's ad events. initOnSplash reads the app id and
 * key from Config custom settings and starts the SDK. Each eventAd method builds one ad object for
 * option.getAdId(), attaches a listener that turns SDK callbacks into AdResult values for the
 * caller's callback, and then loads or shows it. Every eventAd method reports create first. Most
 * show callbacks report complete then open, failures report error, and ticks and the reward grant
 * report undefined. The ad objects live in fields that a later call of the same kind replaces. The
 * two banner kinds share the banner container, and destroyAdBanner clears both before either is
 * rebuilt.
 */
package com.pritatec.sdk.topon;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.anythink.nativead.splash.api.ATNativeSplash;
import com.anythink.nativead.splash.api.ATNativeSplashListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.Option;

import java.util.HashMap;
import java.util.Map;

public class ToponAdControlHandler extends BaseHandler {

    /**
     * Holds the splash ad from the latest eventAdSplash; each call overwrites it.
     */
    ATSplashAd atSplashAd = null;

    /**
     * Missing settings default to empty strings, and ATSDK.init runs only when both the id and the
     * key are non-empty. The version log, network logging and integration check run either way.
     * The base initOnSplash is called last in both cases, and it is the only place the callback is
     * passed on.
     */
    @Override
    public void initOnSplash(Action1<Boolean> callback) {
        //获取设置
        String adAppId = Config.GetInstance(getContext()).getCustom("topon.ad_app_id", "");
        String adAppKey = Config.GetInstance(getContext()).getCustom("topon.ad_app_key", "");
        MiliLog.d("Topon初始化=========");
        MiliLog.d("adAppId:" + adAppId);
        // Masks the key in the log: an empty key logs as empty and any other key logs as three
        // asterisks.
        MiliLog.d("adAppKey:" + (TextUtils.isEmpty(adAppKey) ? "" : "***"));
        MiliLog.d("====================");

        MiliLog.d("=SDK=ver:" + ATSDK.getSDKVersionName());
        // Network logging and the integration check are set before init and run on the application
        // context.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(getContext().getApplicationContext());
        if(!TextUtils.isEmpty(adAppId)&&!TextUtils.isEmpty(adAppKey))
        {
            ATSDK.init(getContext(), adAppId, adAppKey);
        }
        super.initOnSplash(callback);
    }

    /**
     * Sends create before anything is built, then forces portrait if needed and constructs the ad
     * with the window's decor view as its container. The listener forwards SDK events to callback.
     * Each countdown tick sends undefined, so a caller sees a run of undefined results during one
     * splash.
     */
    @Override
    public void eventAdSplash(String id, Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);
        int current = getActivity().getRequestedOrientation();

        // Splash is shown in portrait; switch away from landscape first
        if (current == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || current == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Replaces any earlier splash object in the field.
        atSplashAd = new ATSplashAd(getActivity(), (ViewGroup) (getActivity().getWindow().getDecorView()), option.getAdId(), new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                MiliLog.d("splash-loaded");
                callback.act(AdResult.loaded);
            }

            @Override
            public void onNoAdError(AdError adError) {
                MiliLog.e("splash-error: " + adError.getCode() + " Code|Desc " + adError.getDesc());
                callback.act(AdResult.error);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                MiliLog.d("splash-show");
                // The show is reported as complete and then open, in that order, matching the
                // other formats in this class.
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                MiliLog.d("splash-click");
                callback.act(AdResult.click);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo) {
                MiliLog.d("splash-close");
                callback.act(AdResult.close);
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                MiliLog.d("splash-tick: " + millisUntilFinished);
                callback.act(AdResult.undefined);
            }
        });
    }

    /**
     * Holds the standard banner view now in the banner container, or null after destroyAdBanner.
     */
    ATBannerView atBannerView = null;

    /**
     * Destroys whichever of the two banner views exists and nulls its field, so a repeated call
     * does nothing to them, then empties the container. Both eventAdBanner and eventAdNativeBanner
     * call this first, so showing one banner kind removes the other.
     */
    @Override
    public void destroyAdBanner() {
        if (atBannerView != null) {
            atBannerView.destroy();
            atBannerView = null;
        }

        if (atNativeBannerView != null) {
            atNativeBannerView.destroy();
            atNativeBannerView = null;
        }

        super.getAdBannerView().removeAllViews();
        getAdBannerView().removeAllViews();
    }

    /**
     * Rebuilds the banner from scratch on every call. The new view is added to the container and
     * its listener is set before loadAd, so load results reach callback.
     */
    @Override
    public void eventAdBanner(String id, Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);

        // Clears any standard or native banner so that only the new view ends up in the container.
        destroyAdBanner();

        atBannerView = new ATBannerView(getActivity());
        atBannerView.setUnitId(option.getAdId());
        getAdBannerView().addView(atBannerView);
        atBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                MiliLog.d("banner-onBannerLoaded");
                callback.act(AdResult.loaded);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                MiliLog.e(String.format("banner-onBannerFailed: %s", adError.getCode() + "|" + adError.getDesc()));
                callback.act(AdResult.error);
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                MiliLog.d("banner-onBannerClicked");
                callback.act(AdResult.click);
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                MiliLog.d("banner-onBannerShow");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                MiliLog.d("banner-onBannerClose");
                callback.act(AdResult.close);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // An auto-refresh is reported exactly like a first show, so the caller receives a
                // fresh complete and open for each refresh.
                MiliLog.d("banner-onBannerAutoRefreshed");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                // A failed refresh sends error.
                MiliLog.e(String.format("banner-onBannerAutoRefreshFail: %s", adError.getCode() + "|" + adError.getDesc()));
                callback.act(AdResult.error);
            }
        });
        atBannerView.loadAd();
    }

    /**
     * Holds the interstitial from the latest eventAdInsert. The load listener calls show on this
     * field rather than on a captured local, so a newer eventAdInsert made before loading finishes
     * changes which object is shown.
     */
    ATInterstitial atInterstitialAd = null;

    /**
     * Shows the ad as soon as it can. If the new object already reports ready it is shown at once;
     * otherwise load starts and the loaded callback shows it.
     */
    @Override
    public void eventAdInsert(String id, Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);

        atInterstitialAd = new ATInterstitial(getActivity(), option.getAdId());

        atInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                MiliLog.d("insert-onInterstitialAdLoaded");
                callback.act(AdResult.loaded);
                // The loaded callback shows the ad itself, so callers never call show. Loaded is
                // reported just before.
                MiliLog.d("insert-isAdReady！321 Show！");
                atInterstitialAd.show(getActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                MiliLog.e("insert-onInterstitialAdLoadFail: " + adError.getCode() + "|" + adError.getDesc());
                callback.act(AdResult.error);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                MiliLog.d("insert-onInterstitialAdClicked");
                callback.act(AdResult.click);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                MiliLog.d("insert-onInterstitialAdShow");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                MiliLog.d("insert-onInterstitialAdClose");
                callback.act(AdResult.close);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                // Video start counts as a show (complete, then open), and video end adds one more
                // complete.
                MiliLog.d("insert-onInterstitialAdVideoStart");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                MiliLog.d("insert-onInterstitialAdVideoEnd");
                callback.act(AdResult.complete);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                MiliLog.e("insert-onInterstitialAdVideoError: " + adError.getCode() + "|" + adError.getDesc());
                // A playback error is reported as error, the same as a load failure.
                callback.act(AdResult.error);
            }
        });
        if (atInterstitialAd.isAdReady()) {
            MiliLog.d("insert-isAdReady！321 Show！");
            atInterstitialAd.show(getActivity());
        } else {
            MiliLog.d("insert-load …");
            atInterstitialAd.load();
        }
    }

    /**
     * Holds the reward ad from the latest eventAdReward; the loaded callback shows whatever this
     * field holds at that time.
     */
    ATRewardVideoAd atRewardVideoAd;

    /**
     * Always loads, with no readiness check, and shows from onRewardedVideoAdLoaded. Unlike the
     * other formats, playback start reports only open and playback end reports complete.
     */
    @Override
    public void eventAdReward(final Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);

        atRewardVideoAd = new ATRewardVideoAd(getActivity(), option.getAdId());

        atRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                MiliLog.d("reward-onRewardedVideoAdLoaded");
                callback.act(AdResult.loaded);
                MiliLog.d("reward-isAdReady！321 Show！");
                // Passes option.getAdId() as the second argument to show as well as using it for
                // construction; option is final so that the listener can read it.
                atRewardVideoAd.show(getActivity(), option.getAdId());
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                MiliLog.e("reward-onRewardedVideoAdFailed" + adError.getCode() + "|" + adError.getDesc());
                callback.act(AdResult.error);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                MiliLog.d("reward-onRewardedVideoAdPlayStart");
                callback.act(AdResult.open);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                MiliLog.d("reward-onRewardedVideoAdPlayEnd");
                callback.act(AdResult.complete);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                MiliLog.e("reward-onRewardedVideoAdPlayFailed" + adError.getCode() + "|" + adError.getDesc());
                callback.act(AdResult.error);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                MiliLog.d("reward-onRewardedVideoAdClosed");
                callback.act(AdResult.close);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                MiliLog.d("reward-onRewardedVideoAdPlayClicked");
                callback.act(AdResult.click);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // In this flow, the reward grant is the only event reported as undefined, so a
                // caller can detect the reward by that value.
                MiliLog.d("reward-onReward !!");
                callback.act(AdResult.undefined);
            }
        });
        MiliLog.d("reward-load …");
        atRewardVideoAd.load();
    }

    /**
     * Converts density-independent pixels to pixels with the activity's display density, adding
     * 0.5 before the int cast so that positive values round to the nearest pixel. At density 3.0,
     * 20 dp gives 60.5, cast to 60, and 360 dp gives 1080.5, cast to 1080.
     */
    public int dip2px(float dpValue) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Holds the native splash from the latest eventAdNativeSplash; each call overwrites it.
     */
    ATNativeSplash atNativeSplash;

    /**
     * Builds the native splash inside the activity's content view, with null as the third
     * constructor argument and the image size map below. Shows report complete then open, skip
     * reports close, and each countdown tick reports undefined.
     */
    @Override
    public void eventAdNativeSplash(String id, Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);

        // Requests an image width of the screen width minus 20 dp and a fixed height of 200 dp. On
        // a screen 1080 pixels wide at density 3.0, the width is 1080 − 60 = 1020 and the height
        // is 600.
        Map<String, Object> imageSizeMap = new HashMap<>();
        imageSizeMap.put("tt_image_width", getActivity().getResources().getDisplayMetrics().widthPixels - dip2px(20));
        imageSizeMap.put("tt_image_height", dip2px(200));

        atNativeSplash = new ATNativeSplash(getActivity(),
                getActivity().getWindow().getDecorView().findViewById(android.R.id.content),
                null, option.getAdId(), imageSizeMap, new ATNativeSplashListener() {

            @Override
            public void onAdLoaded() {
                MiliLog.d("n_splash-onAdLoaded");
                callback.act(AdResult.loaded);
            }

            @Override
            public void onNoAdError(String desc) {
                MiliLog.e("n_splash-onNoAdError: " + desc);
                callback.act(AdResult.error);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                MiliLog.d("n_splash-onAdShow");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                MiliLog.d("n_splash-onAdClick");
                callback.act(AdResult.click);
            }

            @Override
            public void onAdSkip() {
                MiliLog.d("n_splash-onAdSkip");
                callback.act(AdResult.close);
            }

            @Override
            public void onAdTimeOver() {
                // When the countdown runs out, the ad ends as a skip does, with close.
                MiliLog.d("n_splash-onAdTimeOver");
                callback.act(AdResult.close);
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                MiliLog.d("n_splash-onAdTick: " + millisUntilFinished);
                callback.act(AdResult.undefined);
            }
        });
    }

    /**
     * Holds the native banner now in the banner container, or null after destroyAdBanner.
     */
    ATNativeBannerView atNativeBannerView = null;

    /**
     * Follows the same replace, attach, then load order as eventAdBanner, but uses a native view
     * with its own config and a fixed size.
     */
    @Override
    public void eventAdNativeBanner(String id, Option option, final Action1<AdResult> callback) {
        callback.act(AdResult.create);

        destroyAdBanner();

        atNativeBannerView = new ATNativeBannerView(getActivity());
        ATNativeBannerConfig bannerConfig = new ATNativeBannerConfig();
        // Asks for automatic sizing and a visible call-to-action button with a black background.
        bannerConfig.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;
        bannerConfig.isCtaBtnShow = true;
        bannerConfig.ctaBgColor = Color.BLACK;
        atNativeBannerView.setBannerConfig(bannerConfig);
        atNativeBannerView.setUnitId(option.getAdId());

        // Fixes the view at 360 × 75 dp, whatever the banner config says; at density 2.0 that is
        // 720 × 150 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(360), dip2px(75));

        getAdBannerView().addView(atNativeBannerView, layoutParams);

        atNativeBannerView.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdLoaded() {
                MiliLog.d("n_banner-onAdLoaded");
                callback.act(AdResult.loaded);
            }

            @Override
            public void onAdError(String desc) {
                MiliLog.e("n_banner-onAdError: " + desc);
                callback.act(AdResult.error);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                MiliLog.d("n_banner-onAdClick");
                callback.act(AdResult.click);
            }

            @Override
            public void onAdClose() {
                MiliLog.d("n_banner-onAdClose");
                callback.act(AdResult.close);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                MiliLog.d("n_banner-onAdShow");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onAutoRefresh(ATAdInfo atAdInfo) {
                // An auto-refresh again reports complete and then open, as a first show does.
                MiliLog.d("n_banner-onAutoRefresh");
                callback.act(AdResult.complete);
                callback.act(AdResult.open);
            }

            @Override
            public void onAutoRefreshFail(String desc) {
                MiliLog.e("n_banner-onAutoRefreshFail: " + desc);
                callback.act(AdResult.error);
            }
        });
        // Loading starts only after the view is in the container and its listener is set, with
        // null passed as the load argument.
        atNativeBannerView.loadAd(null);
    }

}
