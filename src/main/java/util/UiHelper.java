package util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Short messages, a view's visibility and picking one picture from the album. */
public final class UiHelper {
    private UiHelper() {
    }

    /** Shows the message as a short toast over the fragment's screen. */
    public static void fragmentToast(Fragment fragment, String message) {
        toast(fragment.requireContext(), message);
    }

    /** Shows the message as a short toast. */
    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the view when visible is true, else hides it (gone). */
    public static void setVisible(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Opens the album for one picture; its path goes to onPicked, as the one item of a list. */
    public static void pickImage(Fragment fragment, kotlin.jvm.functions.Function1<? super java.util.List<String>, kotlin.Unit> onPicked) {
        com.luck.picture.lib.basic.PictureSelector.create(fragment)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(engine.PictureImageEngine.INSTANCE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>() {
                    @Override
                    public void onResult(java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                        java.util.List<String> paths = new java.util.ArrayList<>();
                        for (com.luck.picture.lib.entity.LocalMedia media : result) {
                            paths.add(media.getRealPath());
                        }
                        onPicked.invoke(paths);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
