package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

/** Turns the mediation's ValueSets into SparseArrays and back, and fills a call's SparseArray. */
public class BridgeValueSets {

    /** A ValueSet or SparseArray as a SparseArray; anything else gives null. */
    public static SparseArray toSparseArray(Object values) {
        if (values instanceof SparseArray) {
            return (SparseArray) values;
        }
        if (!(values instanceof ValueSet)) {
            return null;
        }
        ValueSet valueSet = (ValueSet) values;
        SparseArray<Object> map = new SparseArray<>();
        for (int key : valueSet.keys()) {
            map.put(key, valueSet.objectValue(key, Object.class));
        }
        return map;
    }

    public static ValueSet toValueSet(SparseArray map) {
        return new ValueSet() {
            @Override
            public Set<Integer> keys() {
                Set<Integer> keys = new HashSet<>();
                for (int i = 0; i < map.size(); i++) {
                    keys.add(map.keyAt(i));
                }
                return keys;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = map.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }

    /** Puts a bridge call's operation and return type into values under their keys. */
    public static void putCall(int operation, SparseArray values, int operationKey, int typeKey, Class type) {
        values.put(operationKey, operation);
        values.put(typeKey, type);
    }

    /** Puts two numbers into values under their keys. */
    public static void putInts(int first, SparseArray values, int firstKey, int second, int secondKey) {
        values.put(firstKey, first);
        values.put(secondKey, second);
    }

    /** Puts an error's code and message into values under their keys. */
    public static void putError(int code, SparseArray values, int codeKey, int messageKey, String message) {
        values.put(codeKey, code);
        values.put(messageKey, message);
    }
}
