/*
 * Wraps one unified native ad so that callers can drive it through integer function ids. They can
 * read its text, images, app compliance details and bidding figures. They can create and bind the
 * ad SDK's container and media views, control video playback and app download, and report bidding
 * outcomes. Most getter ids return a fixed default (an empty string, 0, -1, 1, false, an empty
 * list or null) when `nativeAd` is null. Id 40011 leaves the field null after destroying the ad.
 * Events come back through `callback`, set by id 40009. Clicks arrive by way of
 * `dispatchClickEvent`, which the `NativeUnifiedAdEventListener` installed by id 40060 can reach
 * through the bridge it holds.
 */
package app.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import core.LossReasonParser;
import bridge.BridgeValues;

/**
 * Bridge that exposes a {@link NativeUnifiedADData} through numeric function ids.
 */
public final class NativeUnifiedAdBridge extends BridgeBase implements Bridge {
    /**
     * Nulled by id 40011, after which every id falls back to its default or does nothing.
     */
    public NativeUnifiedADData nativeAd;
    public Function callback;
    /**
     * Passed unchanged as the media listener when id 40058 binds a media view.
     */
    public NativeUnifiedAdEventListener eventListener;
    /**
     * Written by id 40011 and read by id 40012; volatile, so the flag is visible across threads.
     */
    public volatile boolean destroyed;

    /**
     * Builds the same payload that the express listener sends for a click (event 60004), and does
     * nothing while no callback is set.
     */
    public final void dispatchClickEvent() {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            BridgeValueSets.putCall(60004, data, -99999987, -99999985, Void.class);
            callback.apply(data);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object applyFunction(int funcId, SparseArray data, Class cls) {
        // The app compliance getters (ids 40038 to 40044) need both the ad and its
        // `getAppMiitInfo` result, and return an empty string if either is missing.
        if (funcId == 40038) {
            String appName = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) appName = miit.getAppName();
            }
            return appName;
        }

        if (funcId == 40039) {
            String name = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) name = miit.getAuthorName();
            }
            return name;
        }

        if (funcId == 40040) {
            // The package size is a byte count returned as a `Long`, with 0 when there is no info.
            long size = 0L;
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) size = miit.getPackageSizeBytes();
            }
            return size;
        }

        if (funcId == 40041) {
            String url = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) url = miit.getPermissionsUrl();
            }
            return url;
        }

        if (funcId == 40042) {
            String url = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) url = miit.getPrivacyAgreement();
            }
            return url;
        }

        if (funcId == 40044) {
            String url = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) url = miit.getDescriptionUrl();
            }
            return url;
        }

        if (funcId == 40043) {
            String version = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo miit = nativeAd.getAppMiitInfo();
                if (miit != null) version = miit.getVersionName();
            }
            return version;
        }

        if (funcId == 40032) {
            String title = nativeAd != null ? nativeAd.getTitle() : "";
            return title;
        }

        if (funcId == 40033) {
            String desc = nativeAd != null ? nativeAd.getDesc() : "";
            return desc;
        }

        if (funcId == 40045) {
            String ctaText = nativeAd != null ? nativeAd.getCTAText() : "";
            return ctaText;
        }

        if (funcId == 40046) {
            String iconUrl = nativeAd != null ? nativeAd.getIconUrl() : "";
            return iconUrl;
        }

        if (funcId == 40047) {
            String imgUrl = nativeAd != null ? nativeAd.getImgUrl() : "";
            return imgUrl;
        }

        if (funcId == 40048) {
            int picWidth = nativeAd != null ? nativeAd.getPictureWidth() : 0;
            return picWidth;
        }

        if (funcId == 40049) {
            int picHeight = nativeAd != null ? nativeAd.getPictureHeight() : 0;
            return picHeight;
        }

        if (funcId == 40050) {
            // A fresh empty list replaces null when there is no ad, so callers can iterate the
            // result.
            List<String> imgList = (nativeAd != null)
                    ? nativeAd.getImgList()
                    : new ArrayList<>(0);
            return imgList;
        }

        if (funcId == 40051) {
            int score = nativeAd != null ? nativeAd.getAppScore() : 0;
            return score;
        }

        if (funcId == 40052) {
            boolean isAppAd = nativeAd != null && nativeAd.isAppAd();
            return isAppAd;
        }

        if (funcId == 40003) {
            // The default here is -1, unlike the express bridge, which returns 0 for the same id.
            int ecpm = nativeAd != null ? nativeAd.getECPM() : -1;
            return ecpm;
        }

        if (funcId == 40004) {
            String level = nativeAd != null ? nativeAd.getECPMLevel() : "";
            return level;
        }

        if (funcId == 40053) {
            // Defaults to status 1 when no ad is held.
            int status = nativeAd != null ? nativeAd.getAppStatus() : 1;
            return status;
        }

        if (funcId == 40010) {
            boolean valid = nativeAd != null && nativeAd.isValid();
            return valid;
        }

        if (funcId == 40054) {
            View view = (View) BridgeValues.getValue(
                    data.get(50013), View.class, null);
            // Reports whether the view under key 50013 is the SDK's ad container; a missing view
            // gives false.
            return view instanceof com.qq.e.ads.nativ.widget.NativeAdContainer;
        }

        if (funcId == 40055) {
            // Creates a new SDK container from the Context under key 10000, or returns null when
            // no Context was passed.
            Context ctx = (Context) BridgeValues.getValue(
                    data.get(10000), Context.class, null);
            if (ctx != null) {
                return new com.qq.e.ads.nativ.widget.NativeAdContainer(ctx);
            }
            return null;
        }

        if (funcId == 40056) {
            Context ctx = (Context) BridgeValues.getValue(
                    data.get(10000), Context.class, null);
            ViewGroup container = (ViewGroup) BridgeValues.getValue(
                    data.get(50013), ViewGroup.class, null);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) BridgeValues.getValue(
                    data.get(50017), FrameLayout.LayoutParams.class, null);
            List viewList = (List) BridgeValues.getValue(
                    data.get(50018), List.class, null);
            List viewList2 = (List) BridgeValues.getValue(
                    data.get(50019), List.class, null);
            // Binding requires an ad and an SDK container under key 50013; the Context, layout
            // params and both view lists are passed through as read, even when null.
            if (nativeAd != null && container instanceof com.qq.e.ads.nativ.widget.NativeAdContainer) {
                nativeAd.bindAdToView(ctx,
                        (com.qq.e.ads.nativ.widget.NativeAdContainer) container,
                        params, viewList, viewList2);
            }
            return null;
        }

        if (funcId == 40057) {
            Context ctx = (Context) BridgeValues.getValue(
                    data.get(10000), Context.class, null);
            if (ctx != null) {
                return new MediaView(ctx);
            }
            return null;
        }

        if (funcId == 40058) {
            ViewGroup container = (ViewGroup) BridgeValues.getValue(
                    data.get(50013), ViewGroup.class, null);
            Object optionObj = BridgeValues.getValue(
                    data.get(50020), Object.class, null);
            // Uses a default built from an empty `VideoOption.Builder` unless the caller supplied
            // a `VideoOption` under key 50020.
            VideoOption option = new VideoOption.Builder().build();
            if (optionObj instanceof VideoOption) {
                option = (VideoOption) optionObj;
            }
            // The view under key 50013 must be the SDK's `MediaView`, such as one created through
            // id 40057, or nothing is bound.
            if (container instanceof MediaView && nativeAd != null) {
                nativeAd.bindMediaView((MediaView) container, option, eventListener);
            }
            return null;
        }

        if (funcId == 40059) {
            // Views read from key 50021, possibly null, are passed straight to the SDK as
            // call-to-action views.
            List views = (List) BridgeValues.getValue(
                    data.get(50021), List.class, null);
            if (nativeAd != null) {
                nativeAd.bindCTAViews(views);
            }
            return null;
        }

        if (funcId == 40060) {
            // Installs a listener that holds this bridge, so ad events can be forwarded through
            // this bridge's `callback`.
            nativeAd.setNativeAdEventListener(new NativeUnifiedAdEventListener(this));
            return null;
        }

        if (funcId == 40009) {
            callback = BridgeCallbacks.toFunction(
                    BridgeValues.getValue(data.get(50009), Object.class, null));
            return null;
        }

        if (funcId == 40021) {
            int patternType = nativeAd != null ? nativeAd.getAdPatternType() : 0;
            return patternType;
        }

        if (funcId == 40015) {
            Map extraInfo = null;
            if (nativeAd != null) {
                extraInfo = nativeAd.getExtraInfo();
            }
            return extraInfo;
        }

        if (funcId == 40061) {
            if (nativeAd != null) {
                nativeAd.resume();
            }
            return null;
        }

        if (funcId == 40062) {
            if (nativeAd != null) {
                nativeAd.pauseVideo();
            }
            return null;
        }

        if (funcId == 40011) {
            // The ad is destroyed once and then nulled, so a repeated 40011 only sets the flag
            // again, and every later getter returns its default.
            destroyed = true;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            return null;
        }

        if (funcId == 40012) {
            boolean isDestroyed = destroyed;
            return isDestroyed;
        }

        if (funcId == 40063) {
            if (nativeAd != null) {
                nativeAd.pauseAppDownload();
            }
            return null;
        }

        if (funcId == 40064) {
            if (nativeAd != null) {
                nativeAd.resumeAppDownload();
            }
            return null;
        }

        if (funcId == 40013) {
            int wonPrice = (Integer) BridgeValues.getValue(
                    data.get(50007), Integer.class, 0);
            if (nativeAd != null) {
                nativeAd.sendWinNotification(wonPrice);
            }
            return null;
        }

        if (funcId == 40014) {
            Map lossInfo = (Map) BridgeValues.getValue(
                    data.get(50010), Map.class, null);
            // Follows the same rule as the express bridge: only a positive parsed
            // `bidding_lose_reason` sends a loss notification.
            if (lossInfo != null && nativeAd != null) {
                int lossReason = LossReasonParser.parse(
                        lossInfo.get("bidding_lose_reason"));
                if (lossReason > 0) {
                    nativeAd.sendLossNotification(0, lossReason, null);
                }
            }
            return null;
        }

        if (funcId == 40065) {
            if (nativeAd != null) {
                nativeAd.negativeFeedback();
            }
            return null;
        }

        if (funcId == 40007) {
            if (nativeAd != null) {
                // The bid price from key 50007 defaults to 0 and is read only when an ad is
                // present.
                int bidEcpm = (Integer) BridgeValues.getValue(
                        data.get(50007), Integer.class, 0);
                nativeAd.setBidECPM(bidEcpm);
            }
            return null;
        }

        return null;
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    @Override
    public <T> T call(int funcId, ValueSet valueSet, Class<T> cls) {
        // Converts the `ValueSet` to a `SparseArray` and casts the result unchecked to `T`.
        return (T) applyFunction(funcId, BridgeValueSets.toSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
