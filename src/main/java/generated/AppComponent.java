package generated;

import com.valvovik.base.di.AppEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

/** The app's single component: the base module's parts and the ad code's entry point. */
public interface AppComponent extends com.valvovik.base.di.AppComponent, AppEntryPoint, GeneratedComponent {
}
