/*
 * Loads one Baidu reward video for a BaiduRewardVideoAdapter and hands itself to the mediation as
 * the ad. load must run first: it creates rewardVideoAd with this loader as the listener, and
 * operation 8113 shows that ad later. Each SDK callback becomes a bridge call to callback, with
 * this loader under 50005. A load failure goes to the adapter's notifyLoadFailed instead. The
 * callback starts as the adapter's function, and the mediation can replace it through
 * applyFunction.
 */
package bridge.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * One Baidu reward video load and the ad it gives the mediation: loaded (60000, this under 50005),
 * cached (60003), failed (8108); shown (60002), watched to the end (60005), rewarded (60007),
 * closed (60006). The mediation sets the callback of the events (40009) and shows it (8113).
 */
public final class RewardVideoLoader extends BridgeBase implements Bridge, RewardVideoAd.RewardVideoAdListener {
    public final BaiduRewardVideoAdapter adapter;
    public RewardVideoAd rewardVideoAd;
    public Function callback;

    public RewardVideoLoader(BaiduRewardVideoAdapter adapter) {
        this.adapter = adapter;
        // Until the mediation sets its own callback with 40009, events go to the adapter's
        // function.
        this.callback = adapter.function;
    }

    public void load(Context context) {
        rewardVideoAd = new RewardVideoAd(context, adapter.getAdSlotId(), this);
        String appSid = BaiduRewardVideoAdapter.getAdSlot(adapter).getAppId();
        // setAppSid is called only when the slot gives a non-empty app id.
        if (!TextUtils.isEmpty(appSid)) {
            rewardVideoAd.setAppSid(appSid);
        }
        rewardVideoAd.load();
    }

    private void send(int event) {
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            BridgeValueSets.putCall(event, data, -99999987, -99999985, Void.class);
            data.put(50005, this);
            callback.apply(data);
        }
    }

    @Override
    public void onAdLoaded() {
        send(60000);
    }

    @Override
    public void onVideoDownloadSuccess() {
        send(60003);
    }

    @Override
    public void onAdFailed(String reason) {
        adapter.notifyLoadFailed(80001, reason);
    }

    @Override
    public void onAdShow() {
        send(60002);
    }

    @Override
    public void playCompletion() {
        send(60005);
    }

    @Override
    public void onRewardVerify(boolean verified) {
        // An unverified reward sends nothing, so 60007 follows only a verified one.
        if (verified) {
            send(60007);
        }
    }

    @Override
    public void onAdClose(float playProgress) {
        send(60006);
    }

    @Override
    public Object applyFunction(int operation, SparseArray values, Class returnType) {
        if (operation == 40009) {
            // A missing or null 50009 makes callback null, and later events are then not sent.
            callback = BridgeCallbacks.toFunction(BridgeValues.getValue(values.get(50009), Object.class, null));
        } else if (operation == 8113) {
            rewardVideoAd.show();
        }
        // Every operation, handled or not, answers with the default of the return type: false,
        // zero or null.
        return BridgeValues.defaultValue(returnType);
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        // The ValueSet is turned into a SparseArray, so Bridge calls and Function calls both end
        // in applyFunction.
        return (T) applyFunction(operation, BridgeValueSets.toSparseArray(values), returnType);
    }

    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
