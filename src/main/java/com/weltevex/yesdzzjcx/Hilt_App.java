/*
 * Sets up dependency injection for the application: an ApplicationComponentManager supplies the
 * generated component, and onCreate uses it once to fill App's fields before the base
 * application's own onCreate runs. The two optional dependencies are always set to
 * Optional.empty().
 */
package com.weltevex.yesdzzjcx;

import app.callback.MultiListenerAdapter;

import com.valvovik.base.base.BaseApplication;

import camera.CameraPresenter;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import generated.AppComponent;
import generated.GeneratedAppComponent;

import java.util.Optional;

import inject.GeneratedComponentManager;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManager {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MultiListenerAdapter(21, this));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application's fields once before the base class starts up.
        if (!this.injected) {
            // The flag is set before the component is fetched, so if injection throws, a later
            // onCreate still skips it.
            this.injected = true;
            AppComponent component = (AppComponent) this.componentManager.generatedComponent();
            App app = (App) this;
            app.cameraPresenter = (CameraPresenter) ((GeneratedAppComponent) component).cameraPresenterProvider.get();
            app.optionalDependency = Optional.empty();
            app.extraOptionalDependency = Optional.empty();
        }
        super.onCreate();
    }
}
