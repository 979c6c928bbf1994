/*
 * Maps numeric function ids to new Baidu adapter objects for the bridge layer. applyFunction
 * builds a fresh instance for each known id, so callers share no state, and get always returns
 * null.
 */
package bridge.baidu;

import android.util.SparseArray;

import java.util.HashMap;

import bridge.BridgeBase;

public final class BaiduAdapterFactory extends BridgeBase{

    @Override
    public final SparseArray get() {
        return null;
    }


    @Override
    public final Object applyFunction(int funId, SparseArray request, Class returnType) {

        // Each id maps to one adapter type, and the order of the cases has no effect, so 20002 can
        // follow 20007 without changing any result.
        switch (funId) {

            case 10000:{
                // Id 10000 returns the network's start, not yet initialized.
                BaiduSdk config = new BaiduSdk();
                config.initialized = false;
                return config;
            }

            case 20001:{
                return new BaiduAdapter20001();
            }

            case 20003:{
                return new BaiduFullScreenFactory();
            }

            case 20004:{
                return new BaiduExpressInterstitialFactory();
            }

            case 20005:{
                BaiduNativeAdapter adapter = new BaiduNativeAdapter();
                new HashMap<>();
                return adapter;
            }

            case 20006:{
                return new BaiduRewardVideoAdapter();
            }

            case 20007:{
                return new BaiduAdapter20007();
            }


            case 20002:{
                return new BaiduFeedAdapter();
            }



            // Unknown ids give null rather than an exception, so callers must check the result.
            default:
                return null;
        }
    }


}
