/*
 * Wires the scanner's dependency graph. The Builder takes a required AnalyticsUseCase and builds
 * BarcodeScannerComponentImpl, which keeps that use case and a provider of activity-subcomponent
 * factories. Each injection builds a new DispatchingAndroidInjector whose map sends
 * BarcodeScannerActivity to that provider. The provider yields a factory, the factory yields a
 * subcomponent, and the subcomponent writes the dispatching injector and the analytics use case
 * into the activity.
 */
package nl.elridex.scanner.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.scanner.BarcodeScannerActivity;
import nl.elridex.scanner.BarcodeScannerActivity_MembersInjector;

public abstract class DaggerBarcodeScannerComponent {
  /**
   * Returns a new, empty builder on each call; analyticsUseCase must be set before build().
   */
  public static BarcodeScannerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BarcodeScannerComponent.Builder {
    private AnalyticsUseCase analyticsUseCase;

    private Builder() {
    }

    @Override
    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      // Null is rejected here with a NullPointerException, so build() fails only when this setter
      // was never called.
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    @java.lang.Deprecated
    @Override
    public Builder barcodeScannerModule(BarcodeScannerModule barcodeScannerModule) {
      // The module is null-checked but not stored, so passing it has no effect on the built
      // component.
      Preconditions.checkNotNull(barcodeScannerModule);
      return this;
    }

    @Override
    public BarcodeScannerComponent build() {
      // Throws IllegalStateException naming AnalyticsUseCase when the setter above was skipped.
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      return new BarcodeScannerComponentImpl(analyticsUseCase);
    }
  }

  /**
   * Factory reached through the injector map for BarcodeScannerActivity. It holds the parent
   * component, so every subcomponent it makes reads the same analytics use case.
   */
  public static final class BarcodeScannerActivitySubcomponentFactory implements ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent.Factory {
    private final BarcodeScannerComponentImpl barcodeScannerComponentImpl;

    private BarcodeScannerActivitySubcomponentFactory(
        BarcodeScannerComponentImpl barcodeScannerComponentImpl) {
      this.barcodeScannerComponentImpl = barcodeScannerComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent create(
        BarcodeScannerActivity instance) {
      // A null activity fails here with a NullPointerException rather than later, inside inject.
      Preconditions.checkNotNull(instance);
      return new BarcodeScannerActivitySubcomponentImpl(barcodeScannerComponentImpl, instance);
    }
  }

  public static final class BarcodeScannerActivitySubcomponentImpl implements ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent {
    private final BarcodeScannerComponentImpl barcodeScannerComponentImpl;

    private final BarcodeScannerActivitySubcomponentImpl barcodeScannerActivitySubcomponentImpl =
        this;

    /**
     * Only the parent component is kept; the activity is passed in again to inject.
     */
    private BarcodeScannerActivitySubcomponentImpl(
        BarcodeScannerComponentImpl barcodeScannerComponentImpl, BarcodeScannerActivity instance) {
      this.barcodeScannerComponentImpl = barcodeScannerComponentImpl;

    }

    @Override
    public void inject(BarcodeScannerActivity instance) {
      injectBarcodeScannerActivity(instance);
    }

    /**
     * Works in two steps: it first sets the base activity's dispatching injector, newly built on
     * this call, and then sets the analytics use case held by the parent component.
     */
    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, BarcodeScannerComponentImpl.getDispatchingAndroidInjector(barcodeScannerComponentImpl));
      BarcodeScannerActivity_MembersInjector.injectAnalyticsUseCase(instance, BarcodeScannerComponentImpl.getAnalyticsUseCase(barcodeScannerComponentImpl));
      return instance;
    }
  }

  public static final class BarcodeScannerComponentImpl implements BarcodeScannerComponent {
    /**
     * Set once in the constructor and passed unchanged to every injected activity.
     */
    private final AnalyticsUseCase analyticsUseCase;

    private final BarcodeScannerComponentImpl barcodeScannerComponentImpl = this;

    /**
     * Assigned by initialize() during construction, before any injector map can read it.
     */
    private Provider<ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;

    private BarcodeScannerComponentImpl(AnalyticsUseCase analyticsUseCaseParam) {
      this.analyticsUseCase = analyticsUseCaseParam;
      // Must run inside the constructor so that the factory provider exists before any inject call
      // builds the map.
      initialize(analyticsUseCaseParam);

    }

    public static AnalyticsUseCase getAnalyticsUseCase(BarcodeScannerComponentImpl impl) {
      return impl.analyticsUseCase;
    }

    public static BarcodeScannerComponentImpl getBarcodeScannerComponentImpl(
        BarcodeScannerComponentImpl impl) {
      return impl.barcodeScannerComponentImpl;
    }

    /**
     * Builds a new dispatching injector on each call; none is cached.
     */
    public static DispatchingAndroidInjector<Object> getDispatchingAndroidInjector(
        BarcodeScannerComponentImpl impl) {
      return impl.dispatchingAndroidInjectorOfObject();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries from the map method below take
      // part in lookups.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsUseCase analyticsUseCaseParam) {
      // Returns a new factory on each get(); no factory instance is kept.
      this.barcodeScannerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent.Factory get(
            ) {
          return new BarcodeScannerActivitySubcomponentFactory(barcodeScannerComponentImpl);
        }
      };
    }

    private BarcodeScannerModuleInjector injectBarcodeScannerModuleInjector(
        BarcodeScannerModuleInjector instance) {
      // Gives the module injector a fresh dispatching injector whose map points
      // BarcodeScannerActivity at the factory provider.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds a single entry: BarcodeScannerActivity maps to the factory provider, and any other
      // class has no entry. The raw cast lets the dagger.internal Provider fill the map's
      // javax.inject.Provider value type.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(BarcodeScannerActivity.class, (Provider) barcodeScannerActivitySubcomponentFactoryProvider);
    }

    @Override
    public void inject(BarcodeScannerModuleInjector instance) {
      injectBarcodeScannerModuleInjector(instance);
    }
  }
}
