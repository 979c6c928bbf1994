/*
 * Reward video adapter that stores the slot and the callback, then hands loading to a
 * RewardVideoLoader built around this adapter.
 */
package bridge.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoRewardInfo;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import app.ad.AdConfig;

public final class BaiduRewardVideoAdapter extends BaiduBiddingAdapter {

    public AdConfig adSlot;
    public RewardVideoRewardInfo rewardInfo;
    public Function function;


    /**
     * These static accessors read and write the stored slot and reward info of a given adapter.
     */
    public static AdConfig getAdSlot(BaiduRewardVideoAdapter adapter) {
        return adapter.adSlot;
    }

    public static void setRewardInfo(BaiduRewardVideoAdapter adapter, RewardVideoRewardInfo rewardInfo) {
        adapter.rewardInfo = rewardInfo;
    }

    public static RewardVideoRewardInfo getRewardInfo(BaiduRewardVideoAdapter adapter) {
        return adapter.rewardInfo;
    }


    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final void loadAd(Context context, AdConfig adSlot) {

        // Only the context is checked, although the message also names the slot, which is stored
        // as given.
        if(context == null ){
            notifyLoadFailed(80001, "context is null or adSlotValueSet is null");
            return;
        }

        // The slot and the callback are stored before the loader is created, so both are already
        // set when it loads.
        this.adSlot = adSlot;
        function = getCallback();
        RewardVideoLoader localLoader = new RewardVideoLoader(this);
        context = context.getApplicationContext();
        localLoader.load(context);

    }


}
