package com.pritatec.sdk.hykb;

import android.app.Activity;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.open.control.OptionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates MainApplication from the manifest, a plain Activity stands for the
 * game's, and this plays the game's calls through MiliControl, printing every result. It asserts
 * nothing. Run alone: mvn -B test -Dtest=StartExample [-Dads=banner,reward]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        MiliControl control = MiliControl.GetInstance(game);
        control.initOnSplash(new Action1<Boolean>() {
            @Override
            public void act(Boolean ok) {
                System.out.println("initOnSplash " + ok);
            }
        });
        for (String name : System.getProperty("ads", "splash,n_splash,banner,n_banner,insert,reward").split(",")) {
            final OptionType type = OptionType.valueOf(name.trim());
            control.eventAd(name, type, new Action1<AdResult>() {
                @Override
                public void act(AdResult result) {
                    System.out.println(type + " " + result);
                }
            });
        }
        control.destroyAdBanner();
        System.out.println("destroyAdBanner");
    }
}
