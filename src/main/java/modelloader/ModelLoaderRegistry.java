package modelloader;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A registry for managing registered {@link ModelLoader}s and {@link ModelLoaderFactory}s.
 */
public final class ModelLoaderRegistry {

    public static final MultiModelLoaderFactory emptyFactory = new MultiModelLoaderFactory();
    public static final EmptyModelLoader emptyLoader = new EmptyModelLoader(2);
    public final ArrayList entries = new ArrayList<>();
    public final HashSet inProgress = new HashSet<>();
    public final Pool pool;
    public final MultiModelLoaderFactory factory;

    public ModelLoaderRegistry(Pool pool) {
        this.pool = pool;
        this.factory = emptyFactory;
    }

    /**
     * Lists each data class once, in registration order, for entries whose model class is the
     * given class or one of its supertypes.
     */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList<>();
        for (LoaderEntry entry : (ArrayList<LoaderEntry>) entries) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    /**
     * Returns a {@link ModelLoader} capable of producing data of type {@code dataClass}
     * for models of type {@code modelClass}, combining several matching loaders into one.
     *
     * @param modelClass The type of Model to load Data for.
     * @param dataClass The type of Data load Data as.
     */
    public synchronized ModelLoader build(
            Class modelClass, Class dataClass) {
        try {
            ArrayList modelLoaders = new ArrayList<>();
            boolean alreadyUsedEntry = false;
            for (LoaderEntry entry : (ArrayList<LoaderEntry>) entries) {
                // A factory may call back into this registry while building. synchronized is
                // reentrant for the same thread, and this set stops an entry from building itself
                // again.
                if (inProgress.contains(entry)) {
                    // The entry is already being built further up the call stack.
                    alreadyUsedEntry = true;
                    continue;
                }
                // Matches entries registered for a supertype of the requested model class and a
                // supertype of the requested data class.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(
                        dataClass)) {
                    inProgress.add(entry);
                    modelLoaders.add(entry.factory.build(this));
                    inProgress.remove(entry);
                }
            }
            // Several matches are tried in turn through one MultiModelLoader; a single match is
            // returned unwrapped.
            if (modelLoaders.size() > 1) {
                return new MultiModelLoader(modelLoaders, pool);
            } else if (modelLoaders.size() == 1) {
                return (ModelLoader) modelLoaders.get(0);
            } else {
                // An entry was skipped as a recursive build, so return an empty loader
                // instead of failing.
                if (alreadyUsedEntry) {
                    return emptyLoader;
                }
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable e) {
            // Without clearing, entries left in the set by the failed build would be skipped by
            // every later build.
            inProgress.clear();
            throw e;
        }
    }

    /**
     * Returns a list of all {@link ModelLoader}s capable of handling models of type
     * {@code modelClass}.
     *
     * @param modelClass The type of Model to load Data for.
     */
    public synchronized ArrayList buildLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList<>();
            for (LoaderEntry entry : (ArrayList<LoaderEntry>) entries) {
                if (inProgress.contains(entry)) {
                    // Ignore recursive attempts to load for a given entry.
                    continue;
                }
                // Unlike build, this neither throws nor returns an empty loader: with no match the
                // result is an empty list.
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    inProgress.add(entry);
                    ModelLoader loader = entry.factory.build(this);
                    inProgress.remove(entry);
                    loaders.add(loader);
                }
            }
            return loaders;
        } catch (Throwable e) {
            inProgress.clear();
            throw e;
        }
    }

}
