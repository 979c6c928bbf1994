package modelloader;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds a {@link ModelLoader} for one {@link LoaderEntry}, asking the registry for the loaders it
 * wraps.
 */
public interface ModelLoaderFactory {
    ModelLoader build(ModelLoaderRegistry registry);
}
