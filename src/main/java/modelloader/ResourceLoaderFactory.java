package modelloader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import drawable.DrawableResource;
import load.LoadOptions;
import resource.ResourceHolder;
import transcode.Transcoder;

/**
 * Factory for producing ResourceLoaders from ints.
 */
public final class ResourceLoaderFactory implements ModelLoaderFactory, Transcoder {

    public final Resources resources;
    public final int variant;

    public ResourceLoaderFactory(Resources resources, int variant) {
        this.variant = variant;
        this.resources = resources;
    }

    /**
     * The variant picks the data type requested from the registry for Uri models: 0
     * AssetFileDescriptor, 1 ParcelFileDescriptor, 2 InputStream. Any other value gets
     * EmptyModelLoader.INSTANCE. The registry call throws when nothing is registered for that
     * pair.
     */
    @Override
    public ModelLoader build(ModelLoaderRegistry multiFactory) {
        switch (variant) {
            default:
                return new ResourceLoader(resources, EmptyModelLoader.INSTANCE);
            case 0:
                return new ResourceLoader(resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceLoader(resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
            case 2:
                return new ResourceLoader(resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * A null resource passes through as null.
     */
    @Override
    public ResourceHolder transform(ResourceHolder resource,
                                    LoadOptions options) {
        return resource == null ? null : new DrawableResource(resources, resource);
    }
}
