package camera;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.valvovik.base.base.BaseApplication;
import com.valvovik.base.base.BasePresenter;
import com.valvovik.base.base.BaseSplashActivity;
import com.weltevex.yesdzzjcx.App;
import com.weltevex.yesdzzjcx.module.camara.MatchCallback;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Presenter contract for the camera screen. Preview, stop and result observation are keyed by a
 * task id and tied to a lifecycle owner.
 */
public interface CameraPresenter extends BasePresenter {
    void attachPreview(LifecycleOwner lifecycleOwner, String taskId, ViewGroup container);

    void startCamera(App activity, Set<String> bagId, MatchCallback matchCallback);

    void onCameraError(BaseApplication requestId, String error);

    void stopCamera(LifecycleOwner lifecycleOwner, String taskId);

    /**
     * block is a raw Function1, so its argument type is not checked at compile time.
     */
    void observeResult(LifecycleOwner lifecycleOwner, String taskId, Function1 block);

    void unbindView(BaseSplashActivity view);

    void bindView(BaseSplashActivity base);


}
