/*
 * Drives the app's ad manager under Robolectric. Rewarded videos are requested through the app's
 * cameraPresenter with the key rv_ad_down, and the splash sequence runs through bindView on a test
 * splash activity. Static switches on RewardVideoAD (closeEarly) and MediationAdLoad (adn) choose
 * how the video ends and which network serves it. Results are posted to the main looper, so each
 * check idles it before reading what was collected.
 */
package com.valvovik.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.MediationAdLoad;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.valvovik.base.base.BaseSplashActivity;
import com.valvovik.base.data.config.ConfigRepository;
import com.valvovik.base.di.AppEntryPoint;
import com.weltevex.yesdzzjcx.App;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** The app's ad manager through the mediation stand-in and the GDT and Baidu adapter code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GromoreAdManagerTest {

    /** A splash screen whose container keeps the names of the ads shown in it. */
    public static class TestSplashActivity extends BaseSplashActivity {
        /**
         * Filled by the container's addView with each added view's content description, in the
         * order the ads were shown.
         */
        final List<CharSequence> shown = new ArrayList<>();
        boolean finished;
        private FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // Only the one-argument addView is overridden; views added through another overload
            // are not recorded in shown.
            container = new FrameLayout(this) {
                @Override
                public void addView(View child) {
                    super.addView(child);
                    shown.add(child.getContentDescription());
                }
            };
            setContentView(container);
        }

        @Override
        public List<String> getAdCodeIds() {
            return Arrays.asList("splash-1", "splash-2", "splash-3");
        }

        @Override
        public boolean isAdEnabled(int position) {
            // Position 1 is disabled, so of the three ids only splash-1 and splash-3 are expected
            // to show.
            return position != 1;
        }

        @Override
        public ViewGroup getAdContainer() {
            return container;
        }

        @Override
        public void onAdsFinished() {
            finished = true;
        }

        @Override
        public void showStartPage() {
        }
    }

    private final App app = ApplicationProvider.getApplicationContext();
    /**
     * Each test instance builds and resumes its own activity, so results registered in one test do
     * not reach another's list.
     */
    private final TestSplashActivity activity = Robolectric.buildActivity(TestSplashActivity.class).setup().get();

    /**
     * Registers a callback for the rv_ad_down result on this activity, then idles the main looper
     * so the ad round completes before the list is returned; an empty list means no result
     * arrived.
     */
    private List<Boolean> reward() {
        List<Boolean> results = new ArrayList<>();
        app.cameraPresenter.observeResult(activity, "rv_ad_down", granted -> {
            results.add(granted);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @After
    public void reset() {
        // Both switches are static and outlive a test instance, so without this reset a test's
        // setting would leak into the next test.
        RewardVideoAD.closeEarly = false;
        MediationAdLoad.adn = "gdt";
    }

    @Test
    public void rewardVideoThroughGdtGrantsOnlyWhenWatchedToTheEnd() {
        // The first video plays to the end and grants true; once closeEarly is set, the second is
        // closed before the end and yields false.
        assertEquals(Arrays.asList(true), reward());
        RewardVideoAD.closeEarly = true;
        assertEquals(Arrays.asList(false), reward());
    }

    @Test
    public void rewardVideoThroughBaiduGrants() {
        MediationAdLoad.adn = "baidu";
        assertEquals(Arrays.asList(true), reward());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void disabledRewardKeyGrantsAtOnce() throws ReflectiveOperationException {
        ConfigRepository repository = EntryPointAccessors.fromApplication(app, AppEntryPoint.class).configRepository();
        // The switches map is private, so reflection writes false for rv_ad_down straight into the
        // repository that the app's entry point hands out.
        java.lang.reflect.Field switches = ConfigRepository.class.getDeclaredField("switches");
        switches.setAccessible(true);
        ((Map<String, Boolean>) switches.get(repository)).put("rv_ad_down", false);
        // A shown video would be closed early and give false.
        RewardVideoAD.closeEarly = true;
        // True despite closeEarly shows that the switched-off key grants without any video round.
        assertEquals(Arrays.asList(true), reward());
    }

    @Test
    public void splashShowsTheEnabledAdsInOrderThenFinishes() {
        // bindView starts the splash sequence; idling runs it through the enabled ads until
        // onAdsFinished sets finished.
        app.cameraPresenter.bindView(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("splash-1", "splash-3"), activity.shown);
        assertTrue(activity.finished);
    }
}
