package com.pritatec.sdk.control;

/**
 * What a handler needs for one ad request: the ad unit id from Config.
 */
public class Option {

    private final String adId;

    public Option(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
