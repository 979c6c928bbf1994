package modelloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A loader that handles no model, returned by {@link ModelLoaderRegistry#build} when the only
 * match was an entry already being built.
 */
public final class EmptyModelLoader implements ModelLoader {
    public final int variant;

    public EmptyModelLoader(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }
}
