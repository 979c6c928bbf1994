/*
 * Declares the camera presenter contract: view binding through BaseSplashActivity, a camera start
 * that takes the App, a set of activity classes and a MatchCallback, error reporting, and task-id
 * calls tied to a LifecycleOwner for the preview, for stopping and for observing the result.
 */
package camera;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.valvovik.base.base.BaseApplication;
import com.valvovik.base.base.BasePresenter;
import com.valvovik.base.base.BaseSplashActivity;
import com.weltevex.yesdzzjcx.App;
import com.weltevex.yesdzzjcx.module.camara.MatchCallback;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CameraPresenter extends BasePresenter {
    void attachPreview(LifecycleOwner lifecycleOwner, String taskId, ViewGroup container);

    void startCamera(App activity, Set<Class<? extends AppCompatActivity>> bagId, MatchCallback matchCallback);

    void onCameraError(BaseApplication requestId, String error);

    void stopCamera(LifecycleOwner lifecycleOwner, String taskId);

    /**
     * block takes the Boolean result and returns Unit, the Kotlin form of a void callback.
     */
    void observeResult(LifecycleOwner lifecycleOwner, String taskId, Function1<? super Boolean, Unit> block);

    void unbindView(BaseSplashActivity view);

    void bindView(BaseSplashActivity base);


}
