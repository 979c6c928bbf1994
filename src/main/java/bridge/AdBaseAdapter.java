package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

import app.ad.AdConfig;

/** The base of a loaded Baidu ad as the mediation calls it: the load's config and callback. */
public abstract class AdBaseAdapter extends BridgeBase implements Bridge {
    private final AdConfig adConfig;
    public final Function dataObserver;

    public AdBaseAdapter(AdConfig adConfig, Function dataObserver) {
        this.adConfig = adConfig;
        this.dataObserver = dataObserver;
    }

    public final AdConfig getAdConfig() {
        return adConfig;
    }

    /** The ad's ready status in the type asked: the status itself, or whether it is 1 (ready). */
    public final Object isReadyStatusForProto2(int status, SparseArray values, Class returnType) {
        if (returnType == Boolean.class || returnType == boolean.class) {
            return status == 1;
        }
        return status;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
