package util;

import com.bumptech.glide.Glide;

/** Pictures shown in image views through Glide. */
public final class ImageHelper {
    private ImageHelper() {
    }

    /** Shows src (a path, uri, resource id or drawable) in the view, with placeholder until it is loaded. */
    public static void load(android.widget.ImageView view, Object src, android.graphics.drawable.Drawable placeholder) {
        Glide.with(view).load(src).placeholder(placeholder).into(view);
    }

    /** Shows the image file at path in the view; null or "" leaves it empty. */
    public static void loadFile(android.widget.ImageView view, String path) {
        Glide.with(view).load(path == null || path.isEmpty() ? null : new java.io.File(path)).into(view);
    }
}
