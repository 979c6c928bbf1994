package bridge.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BDAdConfig;

import ads.baidu.BaiduBridge;
import bridge.BridgeValues;

/** The Baidu network's start (BaiduAdapterFactory's 10000): BaiduBridge's 8240 starts the SDK through initSdk once. */
public final class BaiduSdk extends BaiduBridge {
    public boolean initialized;

    /** Starts the Baidu SDK with the app's id; false when it does not start. */
    public boolean initSdk(Context context, String appId, String codeId, Object closeShake) {
        return new BDAdConfig.Builder().setAppsid(appId).build(context).init();
    }

    @Override
    public Object dispatch(int ordinal, SparseArray params, Class returnType) {
        return BridgeValues.defaultValue(returnType);
    }
}
