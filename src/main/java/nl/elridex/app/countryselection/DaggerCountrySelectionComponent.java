/*
 * Wires the country-selection feature: a Builder collects a CountrySelectionModule and the
 * app-wide AppComponent, build() creates CountrySelectionComponentImpl, and inject() gives a
 * CountrySelectionModuleInjector a DispatchingAndroidInjector. That dispatcher maps
 * CountrySelectionActivity to a factory that creates a CountrySelectionActivitySubcomponentImpl
 * per activity, and that subcomponent fills in the activity's injector, analytics use case, view
 * model and onboarding flow use case. Dependencies are fetched from AppComponent on each request
 * and null-checked there; the only stored state besides the constructor arguments is the factory
 * provider.
 */
package nl.elridex.app.countryselection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;

public abstract class DaggerCountrySelectionComponent {
  /**
   * Both setters must be called before build(), in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CountrySelectionModule countrySelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException, so build() only has to detect
      // a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder countrySelectionModule(CountrySelectionModule countrySelectionModule) {
      this.countrySelectionModule = Preconditions.checkNotNull(countrySelectionModule);
      return this;
    }

    public CountrySelectionComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; the module
      // is checked first, so if both are missing the error names CountrySelectionModule.
      Preconditions.checkBuilderRequirement(countrySelectionModule, CountrySelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CountrySelectionComponentImpl(countrySelectionModule, appComponent);
    }
  }

  public static final class CountrySelectionComponentImpl implements CountrySelectionComponent {
    /**
     * Self reference passed to the anonymous provider and to child factories so they can reach
     * this component's fields and helper methods.
     */
    private final CountrySelectionComponentImpl countrySelectionComponentImpl = this;

    /**
     * Not final because initialize() assigns it after the constructor has stored the other fields;
     * it is read whenever the dispatch map is built.
     */
    private Provider<ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent.Factory> countrySelectionActivitySubcomponentFactoryProvider;

    private final AppComponent appComponent;

    private final CountrySelectionModule countrySelectionModule;

    private CountrySelectionComponentImpl(CountrySelectionModule countrySelectionModule,
        AppComponent appComponent) {

      this.appComponent = appComponent;
      this.countrySelectionModule = countrySelectionModule;
      // Sets up the factory provider, which the dispatch map depends on being non-null by the time
      // inject() runs.
      initialize(countrySelectionModule, appComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountrySelectionModule countrySelectionModule,
        final AppComponent appComponent) {
      this.countrySelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent.Factory get() {
          // Each get() returns a new factory; a factory holds only the parent component, so
          // separate instances behave alike.
          return new CountrySelectionActivitySubcomponentFactory(countrySelectionComponentImpl);
        }
      };
    }

    @Override
    public void inject(CountrySelectionModuleInjector countrySelectionModuleInjector) {
      injectCountrySelectionModuleInjector(countrySelectionModuleInjector);
    }

    private CountrySelectionModuleInjector injectCountrySelectionModuleInjector(CountrySelectionModuleInjector instance) {
      // A new dispatcher and map are built for every injection, so no dispatcher instance is
      // shared between injected objects.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returns a new view model on each call; all six arguments come from AppComponent, and any
     * null one throws NullPointerException before the module is called.
     */
    private CountrySelectionViewModel countrySelectionViewModel() {
      return CountrySelectionModule_ProvideViewModelFactory.provideViewModel(countrySelectionModule, Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.determineAppCountryUseCase()), Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()), Preconditions.checkNotNullFromComponent(appComponent.updateCountrySelectionUseCase()), Preconditions.checkNotNullFromComponent(appComponent.observeUnsupportedLanguageWarningUseCase()), Preconditions.checkNotNullFromComponent(appComponent.dismissUnsupportedLanguageWarningUseCase()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only the class-keyed map has an entry; the string-keyed map is empty, so
      // CountrySelectionActivity is the only type this dispatcher can inject.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw cast lets the provider of the specific factory type fill the wildcard factory slot
      // the map requires; the result is an immutable map with exactly one entry.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(CountrySelectionActivity.class, (javax.inject.Provider) countrySelectionActivitySubcomponentFactoryProvider);
    }
  }

  public static final class CountrySelectionActivitySubcomponentFactory implements ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent.Factory {
    private final CountrySelectionComponentImpl countrySelectionComponentImpl;

    private CountrySelectionActivitySubcomponentFactory(
        CountrySelectionComponentImpl countrySelectionComponentImpl) {
      this.countrySelectionComponentImpl = countrySelectionComponentImpl;
    }

    @Override
    public ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent create(
        CountrySelectionActivity instance) {
      // A null activity is rejected with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      // Each call makes a new subcomponent, which keeps the parent but not the activity, since the
      // activity is passed again to inject().
      return new CountrySelectionActivitySubcomponentImpl(countrySelectionComponentImpl, instance);
    }
  }

  public static final class CountrySelectionActivitySubcomponentImpl implements ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent {
    private final CountrySelectionActivitySubcomponentImpl countrySelectionActivitySubcomponentImpl = this;

    private final CountrySelectionComponentImpl countrySelectionComponentImpl;

    private CountrySelectionActivitySubcomponentImpl(
        CountrySelectionComponentImpl countrySelectionComponentImpl,
        CountrySelectionActivity instance) {

      this.countrySelectionComponentImpl = countrySelectionComponentImpl;
    }

    @Override
    public void inject(CountrySelectionActivity activity) {
      injectCountrySelectionActivity(activity);
    }

    private CountrySelectionActivity injectCountrySelectionActivity(
        CountrySelectionActivity instance) {
      // The dispatcher and analytics use case are set before the view model and onboarding use
      // case; a null from AppComponent throws partway through, leaving the fields set so far in
      // place.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, countrySelectionComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(this.countrySelectionComponentImpl.appComponent.analyticsUseCase()));
      // Each injection gets a view model freshly created through the module, so two activities
      // never share one.
      CountrySelectionActivity_MembersInjector.injectViewModel(instance, countrySelectionComponentImpl.countrySelectionViewModel());
      CountrySelectionActivity_MembersInjector.injectOnboardingFlowUseCase(instance, Preconditions.checkNotNullFromComponent(this.countrySelectionComponentImpl.appComponent.onboardingFlowUseCase()));
      return instance;
    }
  }
}
