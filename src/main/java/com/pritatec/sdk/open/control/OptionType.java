/*
 * Lists the operations a channel handler can serve: ad formats, logging events, account actions
 * and a few daily and reward limits. Three preset arrays group these values so that a caller can
 * register one handler for a whole group in one call, as MainApplication does with the ad group.
 */
package com.pritatec.sdk.open.control;

public enum OptionType {
    undefined,
    splash,
    ingamesplash,
    n_splash, //原生Splash
    banner,
    insert,
    video,
    n_banner,
    n_insert,
    c_banner,
    c_insert,
    en_banner,
    en_insert,
    boat,
    c_boat,
    c_event,
    reward,// 激励视频
    insert_video,// 插屏视频
    n_reward,// 原生激励视频
    n_reward_banner,
    n_reward_timer,
    comment,
    exit,
    rater,
    redirect,
    hover,
    trace,
    levelstart,
    levelend,
    levelfail,
    playerlevel,
    pay,
    login,
    bind,
    unbind,
    logout,
    prelogin,

    daily_max_check,
    daily_max_count,
    reward_scene,

    banner_reward;


    /**
     * This is the ad set that MainApplication registers for the Topon handler. It leaves out
     * c_banner, c_insert, c_boat, c_event and banner_reward. Adding a type here widens every
     * registration that passes this array.
     */
    public static final OptionType[] ALL_TYPES_AD = new OptionType[]{
            splash,
            ingamesplash,
            n_splash,
            banner,
            n_banner,
            en_banner,
            insert,
            n_insert,
            en_insert,
            video,
            insert_video,
            n_reward,
            n_reward_banner,
            n_reward_timer,
            boat,
            reward,
            comment
    };

    public static final OptionType[] ALL_TYPES_LOG = new OptionType[]{
            trace,
            levelstart,
            levelend,
            levelfail,
            playerlevel,
            pay,
    };

    public static final OptionType[] ALL_TYPES_ACCOUNT = new OptionType[]{
            prelogin,
            login,
            logout,
            bind,
            unbind,
    };
}
