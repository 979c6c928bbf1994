/*
 * Combines several model loaders for one model type into a single loader. handles answers whether
 * any inner loader accepts the model. buildLoadData gathers one fetcher from each inner loader
 * that accepts the model and returns load data, then wraps them in a MultiFetcher that uses the
 * pool passed to the constructor.
 */
package modelloader;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiFetcher;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ModelLoader that combines multiple ModelLoaders for the same model type into one by trying each
 * one in turn.
 */
public final class MultiModelLoader implements ModelLoader {

    public final ArrayList modelLoaders;
    public final Pool pool;

    public MultiModelLoader(ArrayList modelLoaders, Pool pool) {
        this.modelLoaders = modelLoaders;
        this.pool = pool;
    }

    @Override
    public boolean handles(Object model) {
        // Stops at the first inner loader that accepts the model, so an empty list gives false.
        for (ModelLoader modelLoader : (ArrayList<ModelLoader>) modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Key sourceKey = null;
        int size = modelLoaders.size();
        ArrayList fetchers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
            if (modelLoader.handles(model)) {
                LoadData loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    fetchers.add(loadData.fetcher);
                    // The key is overwritten on each hit, so with loaders A and B both returning
                    // data the fetchers are [A's, B's] and the key is B's. With no hit the method
                    // returns null.
                    sourceKey = loadData.sourceKey;
                }
            }
        }
        return !fetchers.isEmpty() && sourceKey != null
                ? new LoadData(sourceKey, new MultiFetcher(fetchers, pool))
                : null;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(modelLoaders.toArray()) + '}';
    }

}
