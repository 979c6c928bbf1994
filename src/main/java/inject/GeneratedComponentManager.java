package inject;

/** An object that holds the app's component, as Hilt's entry points look for it. */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
