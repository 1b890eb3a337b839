/*
 * Plays each ad request through MiliControl against a Robolectric activity and checks the exact
 * order of AdResult answers. Handlers come from the application's start, not from the tests. Every
 * expected list assumes the callbacks fire before eventAd returns. Each test gets a fresh
 * activity, which MiliControl takes as its current one, and a fresh run of initOnSplash.
 */
package com.pritatec.sdk.hykb;

import static com.pritatec.sdk.AdResult.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;
import com.pritatec.sdk.topon.ToponAdControlHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each ad job as the game asks for it through MiliControl, after MainApplication has started.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private Activity game;
    private MiliControl control;
    private final List<Boolean> initAnswers = new ArrayList<>();

    @Before
    public void initOnSplash() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing the activity makes it the one that handlers draw banners into.
        control = MiliControl.GetInstance(game);
        control.initOnSplash(new Action1<Boolean>() {
            @Override
            public void act(Boolean ok) {
                initAnswers.add(ok);
            }
        });
    }

    /**
     * The list is read right after eventAd, so it holds only the answers given synchronously.
     */
    private List<AdResult> ad(OptionType type) {
        final List<AdResult> results = new ArrayList<>();
        control.eventAd("test", type, new Action1<AdResult>() {
            @Override
            public void act(AdResult result) {
                results.add(result);
            }
        });
        return results;
    }

    /**
     * The plain activity sets no layout, so child 0 of the content frame is the banner container
     * added by getAdBannerView; this only holds after a banner was requested.
     */
    private ViewGroup bannerBox() {
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startRegistersToponForEveryAdKind() {
        // Only the first answer is checked, so a later load failure does not fail this test.
        for (String kind : new String[]{"splash", "n_splash", "banner", "n_banner", "insert", "reward"}) {
            assertEquals(kind, create, ad(OptionType.valueOf(kind)).get(0));
        }
    }

    @Test
    public void typeWithNoHandlerMethodOrNoHandlerAnswersError() {
        assertEquals(Arrays.asList(error), ad(OptionType.comment));
        // Both types expect a single error and nothing else.
        assertEquals(Arrays.asList(error), ad(OptionType.c_banner));
    }

    @Test
    public void initOnSplashAnswers() {
        // Exactly one answer, and it is true.
        assertEquals(Arrays.asList(true), initAnswers);
    }

    @Test
    public void laterRegistrationReplacesEarlier() {
        // Under juhe the banner's unit id (juhe.banner) is not set, so its load fails.
        control.register(new ToponAdControlHandler(), OptionChannel.juhe, new OptionType[]{OptionType.banner});
        assertEquals(Arrays.asList(create, error), ad(OptionType.banner));
        // Replacing the banner handler leaves splash's handler and sequence as before.
        assertEquals(Arrays.asList(create, loaded, complete, open, close), ad(OptionType.splash));
    }

    @Test
    public void splash() {
        assertEquals(Arrays.asList(create, loaded, complete, open, close), ad(OptionType.splash));
    }

    @Test
    public void landscapeSwitchesToSensorPortraitBeforeSplash() {
        game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ad(OptionType.splash);
        // A requested landscape orientation becomes sensor portrait once splash is requested.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, game.getRequestedOrientation());
    }

    @Test
    public void banner() {
        // No close is expected, because a shown banner stays.
        assertEquals(Arrays.asList(create, loaded, complete, open), ad(OptionType.banner));
        assertEquals(1, bannerBox().getChildCount());
        assertTrue(bannerBox().getChildAt(0) instanceof ATBannerView);
    }

    @Test
    public void nativeBannerReplacesBannerInA360x75dpBox() {
        ad(OptionType.banner);
        // Requested after a banner, the native banner ends up as the container's only child.
        assertEquals(Arrays.asList(create, loaded, complete, open), ad(OptionType.n_banner));
        assertEquals(1, bannerBox().getChildCount());
        assertTrue(bannerBox().getChildAt(0) instanceof ATNativeBannerView);
        float density = game.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams box = bannerBox().getChildAt(0).getLayoutParams();
        // Sizes are dp rounded to pixels: at density 1.5, 360 gives 540 and 75 gives 112.5 + 0.5 =
        // 113.
        assertEquals((int) (360 * density + 0.5f), box.width);
        assertEquals((int) (75 * density + 0.5f), box.height);
    }

    @Test
    public void destroyAdBannerEmptiesTheContainer() {
        ad(OptionType.banner);
        control.destroyAdBanner();
        // The container stays in place; only its children go.
        assertEquals(0, bannerBox().getChildCount());
    }

    @Test
    public void interstitialIsShownWhenLoaded() {
        assertEquals(Arrays.asList(create, loaded, complete, open, close), ad(OptionType.insert));
    }

    @Test
    public void rewardVideo() {
        // undefined arrives between complete and close.
        assertEquals(Arrays.asList(create, loaded, open, complete, undefined, close), ad(OptionType.reward));
    }

    @Test
    public void nativeSplash() {
        // Same sequence as the plain splash.
        assertEquals(Arrays.asList(create, loaded, complete, open, close), ad(OptionType.n_splash));
    }
}
