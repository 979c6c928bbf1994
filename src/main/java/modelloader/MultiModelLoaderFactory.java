package modelloader;

/**
 * The factory {@link ModelLoaderRegistry} holds for combining loaders; the registry builds its
 * {@link MultiModelLoader}s itself.
 */
public final class MultiModelLoaderFactory {
}
