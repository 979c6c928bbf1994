package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

/**
 * A callback the mediation handed over (a Bridge, or a Function), called as a Function of a
 * SparseArray. delegate is what was handed over; senders pass it back unwrapped.
 */
public class BridgeCallbacks implements Function<SparseArray, Object> {
    public final Object delegate;

    protected BridgeCallbacks(Object delegate) {
        this.delegate = delegate;
    }

    /** Null for null, else the callback as a Function. */
    public static Function toFunction(Object callback) {
        return callback == null ? null : new BridgeCallbacks(callback);
    }

    @Override
    public Object apply(SparseArray values) {
        if (delegate instanceof Bridge) {
            return ((Bridge) delegate).call((Integer) values.get(-99999987), BridgeValueSets.toValueSet(values),
                    (Class) values.get(-99999985));
        }
        return ((Function) delegate).apply(values);
    }
}
