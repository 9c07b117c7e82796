/*
 * Builds the scanner feature's dependency graph on top of a required AppComponent and sets up
 * member injection for BarcodeScannerActivity. The Builder checks for the AppComponent and creates
 * a ScannerComponentImpl. That component holds a provider which hands out a subcomponent factory
 * for the activity. Injecting a ScannerModuleInjector gives it a DispatchingAndroidInjector whose
 * map has exactly one key, BarcodeScannerActivity.class. The activity's factory is looked up
 * through that key, and the subcomponent it creates fills the activity's fields from AppComponent.
 */
package nl.elridex.scanner.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.scanner.BarcodeScannerActivity;

public abstract class DaggerScannerComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with NullPointerException, so a bad argument fails here rather
      // than later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScannerComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called, so build() fails fast
      // instead of returning a component that would fail on its first injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScannerComponentImpl(appComponent);
    }
  }

  /**
   * Creates one subcomponent per activity instance, always tied to the same parent
   * ScannerComponentImpl.
   */
  public static final class BarcodeScannerActivitySubcomponentFactory implements ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent.Factory {
    private final ScannerComponentImpl scannerComponentImpl;

    private BarcodeScannerActivitySubcomponentFactory(ScannerComponentImpl scannerComponentImpl) {
      this.scannerComponentImpl = scannerComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent create(
        BarcodeScannerActivity barcodeScannerActivity) {
      // A null activity is refused with NullPointerException, even though the subcomponent does
      // not keep the activity it is given.
      Preconditions.checkNotNull(barcodeScannerActivity);
      return new BarcodeScannerActivitySubcomponentImpl(scannerComponentImpl, barcodeScannerActivity);
    }
  }

  /**
   * Per-activity subcomponent that reads every dependency through the parent component and its
   * AppComponent.
   */
  public static final class BarcodeScannerActivitySubcomponentImpl implements ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent {
    private final ScannerComponentImpl scannerComponentImpl;

    private final BarcodeScannerActivitySubcomponentImpl barcodeScannerActivitySubcomponentImpl = this;

    private BarcodeScannerActivitySubcomponentImpl(ScannerComponentImpl scannerComponentImpl,
        BarcodeScannerActivity barcodeScannerActivity) {
      this.scannerComponentImpl = scannerComponentImpl;
    }

    @Override
    public void inject(BarcodeScannerActivity barcodeScannerActivity) {
      injectBarcodeScannerActivity(barcodeScannerActivity);
    }

    /**
     * Fills the fields in a fixed order: the Android injector first, then the base activity's
     * analytics and preference fields, then the navigation activity's error view helper and
     * flagship service. checkNotNullFromComponent throws NullPointerException if any AppComponent
     * accessor returns null. In that case the fields that come after it stay unset.
     */
    private BarcodeScannerActivity injectBarcodeScannerActivity(
        BarcodeScannerActivity instance) {
      // This builds a new DispatchingAndroidInjector for each activity injected, backed by the
      // parent's one-entry factory map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, scannerComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(scannerComponentImpl.appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(scannerComponentImpl.appComponent.preferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(scannerComponentImpl.appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(scannerComponentImpl.appComponent.flagshipService()));
      return instance;
    }
  }

  /**
   * Component implementation. It keeps the AppComponent for the subcomponents to read and owns the
   * provider used as the value in the injector map.
   */
  public static final class ScannerComponentImpl implements ScannerComponent {
    private final AppComponent appComponent;

    private final ScannerComponentImpl scannerComponentImpl = this;

    /**
     * Left null until initialize runs. The injector map reads this field, so it must be set before
     * any inject call.
     */
    private Provider<ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;

    private ScannerComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;

      // Runs inside the constructor, so the factory provider is ready before any inject call can
      // build the injector map.
      initialize(appComponent);

    }

    private void initialize(final AppComponent appComponent) {
      // Provider with no cache: each get() returns a new factory object that shares this
      // component.
      this.barcodeScannerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_4_0_23074_productionRelease.BarcodeScannerActivitySubcomponent.Factory get(
            ) {
          return new BarcodeScannerActivitySubcomponentFactory(scannerComponentImpl);
        }
      };
    }

    @Override
    public void inject(ScannerModuleInjector injector) {
      injectScannerModuleInjector(injector);
    }

    private ScannerModuleInjector injectScannerModuleInjector(ScannerModuleInjector instance) {
      // ScannerModuleInjector receives the dispatching injector. It is the entry point through
      // which the scanner activity later finds its subcomponent factory.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector on every call. It takes the class-keyed map and an empty
      // string-keyed map, so lookups can succeed only by class.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider cast is needed because Java generics do not treat a provider of the
      // concrete factory type as a Provider<AndroidInjector.Factory<?>>. singletonMap is
      // immutable, and any class other than BarcodeScannerActivity finds no entry.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(BarcodeScannerActivity.class, (Provider) barcodeScannerActivitySubcomponentFactoryProvider);
    }
  }
}
