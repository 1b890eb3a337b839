package com.anythink.nativead.banner.api;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 * The app sets these; the stand-in draws nothing with them.
 */
public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
    public boolean isCtaBtnShow;
    public int ctaBgColor;
}
