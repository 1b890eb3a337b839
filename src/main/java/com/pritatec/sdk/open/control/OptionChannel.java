/*
 * Names the channels a handler can be registered under, such as topon.
 */
package com.pritatec.sdk.open.control;

public enum OptionChannel {
    undefined,
    miliweb,
    milimsg,
    xigu,
    bytedance,
    yomob,
    shenqi,
    topon,
    gudaoppo,
    gudavivo,
    xidong,
    hmedia,
    juhe,
    du,
    moji,

}
