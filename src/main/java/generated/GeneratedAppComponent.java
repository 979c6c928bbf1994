/*
 * Each provider is wrapped in DoubleCheck, so its get builds the object on the first call and
 * returns that same object afterwards; the accessors just call get.
 */
package generated;

import android.content.Context;

import com.valvovik.ad.gromore.GromoreAdManager;
import com.valvovik.base.data.config.ConfigRepository;
import com.valvovik.base.data.config.StoreConfigManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** The app's component, written by hand the way Hilt would generate it: one of each, made on first use. */
public final class GeneratedAppComponent implements AppComponent {
    /**
     * Typed as Object, so callers must cast it; it is built as a GromoreAdManager.
     */
    public final Provider<Object> cameraPresenterProvider = DoubleCheck.provider(GromoreAdManager::new);
    private final Provider<ConfigRepository> configRepositoryProvider = DoubleCheck.provider(ConfigRepository::new);
    private final Provider<StoreConfigManager> storeConfigManagerProvider;

    public GeneratedAppComponent(Context applicationContext) {
        // Built here rather than at the field because it needs the constructor's context, which
        // the lambda keeps until the first get.
        storeConfigManagerProvider = DoubleCheck.provider(() -> new StoreConfigManager(applicationContext));
    }

    @Override
    public ConfigRepository configRepository() {
        return configRepositoryProvider.get();
    }

    @Override
    public StoreConfigManager storeConfigManager() {
        return storeConfigManagerProvider.get();
    }
}
