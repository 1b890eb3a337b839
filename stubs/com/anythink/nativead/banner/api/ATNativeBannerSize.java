package com.anythink.nativead.banner.api;

/**
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): only what the app calls.
 */
public enum ATNativeBannerSize {
    BANNER_SIZE_AUTO,
}
