/*
 * Keeps, per application, which BaseHandler and OptionChannel serve each OptionType. register
 * fills both maps and gives the handler this object, through which the handler reads the context
 * and activity. initOnSplash starts the distinct handlers one after another, each from the
 * previous one's callback. eventAd looks the type up, builds an Option from the Config key of
 * channel plus type, and calls that handler's method for the type.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Context;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.Option;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Routes the game's ad requests to the handler registered for each ad type. One instance belongs
 * to the app it was made for; handed an Activity, it keeps it as the game's current activity.
 */
public class MiliControl {

    /**
     * Replaced whenever GetInstance sees a different application context, which drops every
     * registration.
     */
    private static MiliControl instance;

    private final Context context;
    private Activity activity;
    /**
     * The insertion order of the type keys sets the order in which initOnSplash visits handlers;
     * registering a type again keeps its place.
     */
    private final Map<OptionType, BaseHandler> handlers = new LinkedHashMap<>();
    private final Map<OptionType, OptionChannel> channels = new HashMap<>();

    private MiliControl(Context context) {
        this.context = context;
    }

    public static synchronized MiliControl GetInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new MiliControl(app);
        }
        // An Application context, as passed at app start, leaves the kept activity unchanged.
        if (context instanceof Activity) {
            instance.activity = (Activity) context;
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The handler serves each of the types under the channel; a later registration of a type
     * replaces the earlier one.
     */
    public void register(BaseHandler handler, OptionChannel channel, OptionType[] types) {
        // This is set before anything else, since the handler's getContext and getActivity go
        // through it.
        handler.setControl(this);
        for (OptionType type : types) {
            handlers.put(type, handler);
            channels.put(type, channel);
        }
    }

    /**
     * Runs each registered handler's initOnSplash in turn, then the callback.
     */
    public void initOnSplash(Action1<Boolean> callback) {
        // The set keeps one entry per handler, so a handler serving both banner and insert is
        // initialised once; the list copy fixes the walk against later register calls.
        initOnSplash(new ArrayList<>(new LinkedHashSet<>(handlers.values())).iterator(), callback);
    }

    /**
     * With no handlers left the callback gets true; a handler that never calls back stops the
     * chain there.
     */
    private void initOnSplash(final Iterator<BaseHandler> next, final Action1<Boolean> callback) {
        if (!next.hasNext()) {
            callback.act(true);
            return;
        }
        next.next().initOnSplash(new Action1<Boolean>() {
            @Override
            public void act(Boolean ok) {
                initOnSplash(next, callback);
            }
        });
    }

    public void eventAd(String id, OptionType type, Action1<AdResult> callback) {
        BaseHandler handler = handlers.get(type);
        if (handler == null) {
            callback.act(AdResult.error);
            return;
        }
        // For channel juhe and type banner the key is juhe.banner; a missing key gives an empty ad
        // id.
        Option option = new Option(Config.GetInstance(context).getCustom(channels.get(type) + "." + type, ""));
        switch (type) {
            case splash:
                handler.eventAdSplash(id, option, callback);
                break;
            case n_splash:
                handler.eventAdNativeSplash(id, option, callback);
                break;
            case banner:
                handler.eventAdBanner(id, option, callback);
                break;
            case n_banner:
                handler.eventAdNativeBanner(id, option, callback);
                break;
            case insert:
                handler.eventAdInsert(id, option, callback);
                break;
            case reward:
                handler.eventAdReward(option, callback);
                break;
            // Any other type that has a handler answers error.
            default:
                callback.act(AdResult.error);
        }
    }

    /**
     * Only the handler under banner is asked, even if n_banner has another handler.
     */
    public void destroyAdBanner() {
        BaseHandler handler = handlers.get(OptionType.banner);
        if (handler != null) {
            handler.destroyAdBanner();
        }
    }
}
