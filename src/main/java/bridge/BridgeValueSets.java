package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

/** Turns the mediation's ValueSets into SparseArrays and back. */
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

    public static SparseArray fromSecretBytes(ValueSet values) {
        return toSparseArray(values);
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
}
