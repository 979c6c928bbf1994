package bridge;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The base of every object the ad mediation and the network adapters call by operation number: a
 * call is a SparseArray holding the operation under -99999987 and the wanted return type under
 * -99999985, handed to applyFunction.
 */
public abstract class BridgeBase implements Function<SparseArray, Object> {

    public abstract Object applyFunction(int operation, SparseArray values, Class returnType);

    public abstract SparseArray get();

    @Override
    public Object apply(SparseArray values) {
        return applyFunction((Integer) values.get(-99999987), values, (Class) values.get(-99999985));
    }
}
