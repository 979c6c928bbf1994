package callback;

import android.view.View;

/** A binding that handles the clicks of its views by a source id. */
public interface ClickCallbackHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
