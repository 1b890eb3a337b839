package com.pritatec.sdk;

/**
 * What an ad handler reports to the game through its callback.
 */
public enum AdResult {
    undefined,
    create,
    loaded,
    open,
    complete,
    click,
    close,
    error,
}
