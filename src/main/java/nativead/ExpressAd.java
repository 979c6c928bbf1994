package nativead;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

import bridge.BridgeBase;
import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * One GDT splash load and the ad it gives the mediation: the mediation sets the callback its events
 * go to (40009) and shows it in a container (8113, the ViewGroup under 50013).
 */
public final class ExpressAd extends BridgeBase implements Bridge {
    public ExpressAdListener listener;
    public SplashAD splashAD;
    public Function callback;

    @Override
    public Object applyFunction(int operation, SparseArray values, Class returnType) {
        if (operation == 40009) {
            callback = BridgeCallbacks.toFunction(BridgeValues.getValue(values.get(50009), Object.class, null));
        } else if (operation == 8113 && splashAD != null) {
            splashAD.showAd((ViewGroup) BridgeValues.getValue(values.get(50013), ViewGroup.class, null));
        }
        return null;
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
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
