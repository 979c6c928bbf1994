package modelloader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Factory for producing ResourceLoaders from ints.
 */
public final class ResourceLoaderFactory implements ModelLoaderFactory, ResourceTranscoder {

    public final Resources resources;
    public final int variant;

    public ResourceLoaderFactory(Resources resources, int variant) {
        this.variant = variant;
        this.resources = resources;
    }

    /**
     * The variant picks the data type requested from the registry for Uri models: 0
     * AssetFileDescriptor, 1 ParcelFileDescriptor, 2 InputStream. Any other value gets
     * UnitModelLoader.getInstance(). The registry call throws when nothing is registered for that
     * pair.
     */
    @Override
    public ModelLoader build(ModelLoaderRegistry multiFactory) {
        switch (variant) {
            default:
                return new ResourceLoader(resources, UnitModelLoader.getInstance());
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
    public Resource transcode(Resource resource,
                                    Options options) {
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
