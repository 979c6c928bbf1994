/*
 * Checks that on a device reporting a 360 UI build, the OAID read from the qikuid binder service
 * becomes the startup flow's device id, Bugly's device id and the key of the attribution lookup.
 * The shadow ServiceManager answers qikuid with a Binder that replies the OAID on transaction 4
 * and a null string on other codes. Every other service name falls through to Robolectric's
 * ShadowServiceManager. The test starts its own backend server and points the backend address
 * property at it for the run, then accepts consent and polls until the splash starts its next
 * activity.
 */
package com.valvovik.base.data.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.tencent.bugly.crashreport.CrashReport;
import com.weltevex.yesdzzjcx.App;
import com.weltevex.yesdzzjcx.module.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;
import stubs.backend.BackendServer;
import v4.PrefsKt;

/** On a 360 UI device, its id service's OAID is the device id of the startup flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OaidDeviceIdTest.QikuServiceManager.class)
public class OaidDeviceIdTest {
    /**
     * The backend's attribution is keyed by this value, so campaign-360 only comes back if the
     * flow sends the OAID as its device id.
     */
    static final String OAID = "360-oaid-7";

    /** The device's services, with 360 UI's id service answering its OAID (transaction 4). */
    @Implements(className = "android.os.ServiceManager", isInAndroidSdk = false)
    public static class QikuServiceManager extends ShadowServiceManager {
        private static final IBinder QIKU = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Every transaction gets a reply and returns true; only code 4 writes the OAID,
                // the others a null string.
                reply.writeString(code == 4 ? OAID : null);
                return true;
            }
        };

        @Implementation
        protected static IBinder getService(String name) {
            return name.equals("qikuid") ? QIKU : ShadowServiceManager.getService(name);
        }
    }

    @Test
    public void theOaidOfA360DeviceReachesBuglyAndTheChannelRequest() throws Exception {
        // The uiversion property is overridden before the splash starts, so the flow sees a 360 UI
        // build when it looks for an id.
        ShadowSystemProperties.override("ro.build.uiversion", "360UI:V3.0");
        BackendServer backend = BackendServer.start(0);
        backend.putAttribution(OAID, true, "campaign-360");
        // The other tests' backend is given back afterwards.
        String before = System.getProperty("app.backend.url");
        System.setProperty("app.backend.url", backend.url());
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The same poll as in the other startup tests: idle the main looper and sleep 10 ms
            // until an activity is started or ten seconds pass.
            long deadline = System.currentTimeMillis() + 10_000;
            while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // clearProperty is needed for the unset case because System.setProperty throws on a
            // null value.
            if (before == null) System.clearProperty("app.backend.url"); else System.setProperty("app.backend.url", before);
            backend.stop();
        }

        // These run after the backend has stopped; they read values the flow stored during the
        // run.
        assertEquals(OAID, NetConstants.INSTANCE.getDeviceId());
        assertEquals(OAID, CrashReport.getDeviceID(app));
        assertEquals("campaign-360", PrefsKt.encryptedSp(app).getString("sub_channel", null));
    }
}
