/*
 * Turns a GDT AdError into a Bridge value the mediation can read. The constructor copies the code
 * and message once, values() packs them into a new ValueSet on each call, and call answers
 * nothing.
 */
package app.nativead;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.util.AdError;

import bridge.BridgeValueSets;

/** A GDT error as the mediation reads it: code under 8014, message under 8015 (-1 and "" without an error). */
public final class AdErrorInfo implements Bridge {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError adError) {
        // A null AdError gives code -1 and an empty message rather than throwing.
        code = adError != null ? adError.getErrorCode() : -1;
        message = adError != null ? adError.getErrorMsg() : "";
    }

    @Override
    public <T> T call(int operation, ValueSet values, Class<T> returnType) {
        return null;
    }

    @Override
    public ValueSet values() {
        SparseArray<Object> values = new SparseArray<>();
        values.put(8014, code);
        values.put(8015, message);
        return BridgeValueSets.toValueSet(values);
    }
}
