/*
 * Builds the splash screen's Dagger graph on top of a supplied AppComponent. The Builder must
 * receive an AppComponent before build() is called. SplashComponentImpl then holds a provider of
 * per-activity subcomponent factories. Injecting a SplashModuleInjector gives it a
 * DispatchingAndroidInjector whose map routes SplashActivity to that factory. When the activity is
 * later injected, the factory creates a SplashActivitySubcomponentImpl, which fills in the
 * activity's injector and two use cases taken from AppComponent.
 */
package nl.elridex.app.splash;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;

public abstract class DaggerSplashComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException right away on null, so a null component fails
      // here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(appComponent);
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    private final AppComponent appComponent;

    /**
     * Self reference captured by the anonymous provider and passed to each factory, so
     * subcomponents can reach appComponent and the shared injector map.
     */
    private final SplashComponentImpl splashComponentImpl = this;

    /**
     * Assigned in initialize, which the constructor calls, so it is non-null after construction.
     */
    private Provider<ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private SplashComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);

    }

    private void initialize(final AppComponent appComponentParam) {
      // Each get() returns a new factory with no caching, so every lookup yields a fresh
      // SplashActivitySubcomponentFactory.
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(splashComponentImpl);
        }
      };
    }

    @Override
    public void inject(SplashModuleInjector injector) {
      injectSplashModuleInjector(injector);
    }

    private SplashModuleInjector injectSplashModuleInjector(SplashModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a fresh injector on every call. The string-keyed map is empty, so SplashActivity is
      // the only class it can dispatch.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw Provider cast is needed because the field is typed to the specific subcomponent
      // Factory, while the map requires providers of AndroidInjector.Factory<?>, and generics are
      // invariant.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
    }
  }

  public static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent.Factory {
    private final SplashComponentImpl splashComponentImpl;

    private SplashActivitySubcomponentFactory(SplashComponentImpl splashComponentImpl) {
      this.splashComponentImpl = splashComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent create(SplashActivity instance) {
      // A null activity throws NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(splashComponentImpl, instance);
    }
  }

  public static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final SplashComponentImpl splashComponentImpl;

    private SplashActivitySubcomponentImpl(SplashComponentImpl splashComponentImpl,
        SplashActivity splashActivityParam) {
      this.splashComponentImpl = splashComponentImpl;

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The activity gets its own newly built DispatchingAndroidInjector, built from the same
      // single-entry map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, splashComponentImpl.dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for the
      // use case.
      SplashActivity_MembersInjector.injectOnboardingFlowUseCase(instance, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.onboardingFlowUseCase()));
      SplashActivity_MembersInjector.injectGetLanguageUseCase(instance, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.getLanguageUseCase()));
      return instance;
    }
  }
}
