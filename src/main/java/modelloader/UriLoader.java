/*
 * Adapts a model for a delegate loader, and variant picks the model type. With 0 a String path is
 * turned into a Uri, and any other value takes a URL and wraps it in a GlideUrl. handles returns
 * true in both branches after the cast, so a model of the wrong type throws ClassCastException
 * instead of being declined.
 */
package modelloader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.net.URL;

public final class UriLoader implements ModelLoader {
    public final int variant;
    public final ModelLoader delegate;

    public UriLoader(ModelLoader delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object model) {
        switch (variant) {
            default:
                URL url = (URL) model;

                return true;
            case 0:
                String path = (String) model;

                return true;
        }
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (variant) {
            default:
                URL url = (URL) model;
                return delegate.buildLoadData(new GlideUrl(url), width, height, options);
            case 0:
                String path = (String) model;
                Uri uri;
                // A null or empty path gives no Uri. A path starting with '/' is a file. Any other
                // path is parsed, and if it has no scheme, such as "images/a.png", it is also
                // treated as a file.
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                // Returns null unless a Uri was made and the delegate accepts it.
                return uri != null && delegate.handles(uri)
                        ? delegate.buildLoadData(uri, width, height, options) : null;
        }
    }
}
