/*
 * Wires the tracking feature's dependencies. A Builder collects six required collaborators,
 * rejects nulls and missing ones, and builds a TrackingComponentImpl that holds them for its
 * lifetime. That component exposes a DispatchingAndroidInjector keyed by activity class, with
 * entries for CookieConsentActivity and CookieSettingsActivity. Each entry yields a factory that
 * creates a new per-activity subcomponent. The subcomponent fills the activity's fields and builds
 * its view model by reading the parent's stored collaborators directly. Every builder setter
 * except trackingModule must be called before build, and inject(TrackingModuleInjector) passes the
 * dispatcher on to the module injector.
 */
package nl.elridex.tracking.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase;
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase;
import nl.elridex.tracking.TrackingActivity_MembersInjector;
import nl.elridex.tracking.cookieconsent.CookieConsentActivity;
import nl.elridex.tracking.cookieconsent.CookieConsentActivity_MembersInjector;
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel;
import nl.elridex.tracking.cookieconsent.di.CookieConsentActivityModule;
import nl.elridex.tracking.cookieconsent.di.CookieConsentActivityModule_ProvideViewModelFactory;
import nl.elridex.tracking.settings.CookieSettingsActivity;
import nl.elridex.tracking.settings.CookieSettingsActivity_MembersInjector;
import nl.elridex.tracking.settings.CookieSettingsViewModel;
import nl.elridex.tracking.settings.di.CookieSettingsActivityModule;
import nl.elridex.tracking.settings.di.CookieSettingsActivityModule_ProvideViewModelFactory;

/**
 * The suppression covers the raw Provider casts used when building the injector map further down.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DaggerTrackingComponent {
  // Each call returns a new, empty Builder, so separate builders never share collected values.
  public static TrackingComponent.Builder builder() {
    return new Builder();
  }

  // Every setter runs a null check before it stores its value, so a field here is null only when
  // its setter was never called, and build reports that case.
  public static final class Builder implements TrackingComponent.Builder {
    private AnalyticsUseCase analyticsUseCase;

    private GetCountrySelectionUseCase getCountrySelectionUseCase;

    private TrackingService trackingService;

    private OnboardingFlowUseCase onboardingFlowUseCase;

    private GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase;

    private GetTrackingConsentUseCase getTrackingConsentUseCase;

    private Builder() {
    }

    @Override
    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      // checkNotNull throws a NullPointerException on a null argument, so the failure happens at
      // the call site rather than later inside an activity.
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    @Override
    public Builder getCountrySelectionUseCase(
        GetCountrySelectionUseCase getCountrySelectionUseCase) {
      this.getCountrySelectionUseCase = Preconditions.checkNotNull(getCountrySelectionUseCase);
      return this;
    }

    @Override
    @Deprecated
    public Builder trackingModule(TrackingModule trackingModule) {
      // The module is null-checked but not stored, since TrackingModule declares no bindings, and
      // build never reads it; leaving this call out gives the same component.
      Preconditions.checkNotNull(trackingModule);
      return this;
    }

    @Override
    public Builder trackingService(TrackingService trackingService) {
      this.trackingService = Preconditions.checkNotNull(trackingService);
      return this;
    }

    @Override
    public Builder onboardingFlowUseCase(OnboardingFlowUseCase onboardingFlowUseCase) {
      this.onboardingFlowUseCase = Preconditions.checkNotNull(onboardingFlowUseCase);
      return this;
    }

    @Override
    public Builder getHasGivenTrackingConsentUseCase(
        GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase) {
      this.getHasGivenTrackingConsentUseCase = Preconditions.checkNotNull(getHasGivenTrackingConsentUseCase);
      return this;
    }

    @Override
    public Builder getTrackingConsentUseCase(GetTrackingConsentUseCase getTrackingConsentUseCase) {
      this.getTrackingConsentUseCase = Preconditions.checkNotNull(getTrackingConsentUseCase);
      return this;
    }

    @Override
    public TrackingComponent build() {
      // Each check throws an IllegalStateException naming the class when its field was never set,
      // and the checks run in this order; for example, skipping both trackingService and
      // onboardingFlowUseCase reports TrackingService.
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      Preconditions.checkBuilderRequirement(getCountrySelectionUseCase, GetCountrySelectionUseCase.class);
      Preconditions.checkBuilderRequirement(trackingService, TrackingService.class);
      Preconditions.checkBuilderRequirement(onboardingFlowUseCase, OnboardingFlowUseCase.class);
      Preconditions.checkBuilderRequirement(getHasGivenTrackingConsentUseCase, GetHasGivenTrackingConsentUseCase.class);
      Preconditions.checkBuilderRequirement(getTrackingConsentUseCase, GetTrackingConsentUseCase.class);
      // The arguments are positional and must follow the constructor's parameter order (analytics,
      // country selection, service, onboarding, has-given consent, consent), which differs from
      // the order the fields are declared in.
      return new TrackingComponentImpl(analyticsUseCase, getCountrySelectionUseCase, trackingService, onboardingFlowUseCase, getHasGivenTrackingConsentUseCase, getTrackingConsentUseCase);
    }
  }

  // Holds only the parent component. Each create call builds a fresh CookieSettingsActivityModule
  // and subcomponent, so no module or view model is shared between two activity instances.
  public static final class CookieSettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent.Factory {
    private final TrackingComponentImpl trackingComponentImpl;

    private CookieSettingsActivitySubcomponentFactory(TrackingComponentImpl trackingComponentImpl) {
      this.trackingComponentImpl = trackingComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent create(
        CookieSettingsActivity activity) {
      // A null activity is rejected here, before the subcomponent captures it as the instance
      // later passed to the view model provider.
      Preconditions.checkNotNull(activity);
      return new CookieSettingsActivitySubcomponentImpl(trackingComponentImpl, new CookieSettingsActivityModule(), activity);
    }
  }

  // Consent-screen counterpart of the settings factory above, with the same per-call creation of
  // module and subcomponent.
  public static final class CookieConsentActivitySubcomponentFactory implements ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent.Factory {
    private final TrackingComponentImpl trackingComponentImpl;

    private CookieConsentActivitySubcomponentFactory(TrackingComponentImpl trackingComponentImpl) {
      this.trackingComponentImpl = trackingComponentImpl;
    }

    @Override
    public ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent create(
        CookieConsentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CookieConsentActivitySubcomponentImpl(trackingComponentImpl, new CookieConsentActivityModule(), activity);
    }
  }

  // Lives for one CookieSettingsActivity. instance is the activity given to the factory, and every
  // shared collaborator is read from the parent component rather than copied into this class.
  public static final class CookieSettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent {
    private final CookieSettingsActivityModule cookieSettingsActivityModule;

    private final CookieSettingsActivity instance;

    private final CookieSettingsActivitySubcomponentImpl cookieSettingsActivitySubcomponentImpl = this;

    private final TrackingComponentImpl trackingComponentImpl;

    private CookieSettingsActivitySubcomponentImpl(TrackingComponentImpl trackingComponentImpl,
        CookieSettingsActivityModule cookieSettingsActivityModuleParam,
        CookieSettingsActivity instanceParam) {
      this.trackingComponentImpl = trackingComponentImpl;
      this.cookieSettingsActivityModule = cookieSettingsActivityModuleParam;
      this.instance = instanceParam;
    }

    /**
     * The field injection targets the argument passed here, while the view model is built with the
     * activity captured at create.
     */
    @Override
    public void inject(CookieSettingsActivity activity) {
      injectCookieSettingsActivity(activity);
    }

    private CookieSettingsViewModel cookieSettingsViewModel() {
      // Calls the module's provider method anew on each call, with no caching in this class,
      // passing the activity, tracking service, both consent use cases and the country selection
      // use case.
      return CookieSettingsActivityModule_ProvideViewModelFactory.provideViewModel(cookieSettingsActivityModule, instance, trackingComponentImpl.trackingService, trackingComponentImpl.getHasGivenTrackingConsentUseCase, trackingComponentImpl.getTrackingConsentUseCase, trackingComponentImpl.getCountrySelectionUseCase);
    }

    private CookieSettingsActivity injectCookieSettingsActivity(CookieSettingsActivity instance) {
      // Steps run in order: the Android injector first, then the two fields shared with
      // TrackingActivity, then the screen's own view model. Each call to
      // dispatchingAndroidInjectorOfObject builds a new dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, trackingComponentImpl.dispatchingAndroidInjectorOfObject());
      TrackingActivity_MembersInjector.injectGetCountrySelectionUseCase(instance, trackingComponentImpl.getCountrySelectionUseCase);
      TrackingActivity_MembersInjector.injectAnalyticsUseCase(instance, trackingComponentImpl.analyticsUseCase);
      CookieSettingsActivity_MembersInjector.injectViewModel(instance, cookieSettingsViewModel());
      return instance;
    }
  }

  // Lives for one CookieConsentActivity and mirrors the settings subcomponent, but injects two
  // extra fields directly into the activity.
  public static final class CookieConsentActivitySubcomponentImpl implements ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent {
    private final CookieConsentActivityModule cookieConsentActivityModule;

    private final CookieConsentActivity instance;

    private final CookieConsentActivitySubcomponentImpl cookieConsentActivitySubcomponentImpl = this;

    private final TrackingComponentImpl trackingComponentImpl;

    private CookieConsentActivitySubcomponentImpl(TrackingComponentImpl trackingComponentImpl,
        CookieConsentActivityModule cookieConsentActivityModuleParam,
        CookieConsentActivity instanceParam) {
      this.trackingComponentImpl = trackingComponentImpl;
      this.cookieConsentActivityModule = cookieConsentActivityModuleParam;
      this.instance = instanceParam;
    }

    @Override
    public void inject(CookieConsentActivity activity) {
      injectCookieConsentActivity(activity);
    }

    private CookieConsentViewModel cookieConsentViewModel() {
      // Unlike the settings view model, this one receives only the tracking service and the
      // country selection use case, and neither consent use case.
      return CookieConsentActivityModule_ProvideViewModelFactory.provideViewModel(cookieConsentActivityModule, instance, trackingComponentImpl.trackingService, trackingComponentImpl.getCountrySelectionUseCase);
    }

    private CookieConsentActivity injectCookieConsentActivity(CookieConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, trackingComponentImpl.dispatchingAndroidInjectorOfObject());
      TrackingActivity_MembersInjector.injectGetCountrySelectionUseCase(instance, trackingComponentImpl.getCountrySelectionUseCase);
      TrackingActivity_MembersInjector.injectAnalyticsUseCase(instance, trackingComponentImpl.analyticsUseCase);
      // The tracking service reaches the activity twice, once as its own field here and once
      // inside the view model built two lines later.
      CookieConsentActivity_MembersInjector.injectTrackingService(instance, trackingComponentImpl.trackingService);
      CookieConsentActivity_MembersInjector.injectOnboardingFlowUseCase(instance, trackingComponentImpl.onboardingFlowUseCase);
      CookieConsentActivity_MembersInjector.injectViewModel(instance, cookieConsentViewModel());
      return instance;
    }
  }

  // Owns the six collaborators for its whole lifetime. The fields are private, but the nested
  // subcomponent classes read them directly, which Java allows within one top-level class.
  public static final class TrackingComponentImpl implements TrackingComponent {
    private final GetCountrySelectionUseCase getCountrySelectionUseCase;

    private final AnalyticsUseCase analyticsUseCase;

    private final TrackingService trackingService;

    private final GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCase;

    private final GetTrackingConsentUseCase getTrackingConsentUseCase;

    private final OnboardingFlowUseCase onboardingFlowUseCase;

    /**
     * The anonymous providers in initialize capture this self-reference, so every factory they
     * create points back to this component.
     */
    private final TrackingComponentImpl trackingComponentImpl = this;

    /**
     * Not final because initialize assigns it after the constructor has set the final fields. It
     * stays null until initialize returns.
     */
    private Provider<ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent.Factory> cookieConsentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent.Factory> cookieSettingsActivitySubcomponentFactoryProvider;

    private TrackingComponentImpl(AnalyticsUseCase analyticsUseCaseParam,
        GetCountrySelectionUseCase getCountrySelectionUseCaseParam, TrackingService trackingServiceParam,
        OnboardingFlowUseCase onboardingFlowUseCaseParam,
        GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCaseParam,
        GetTrackingConsentUseCase getTrackingConsentUseCaseParam) {

      this.getCountrySelectionUseCase = getCountrySelectionUseCaseParam;
      this.analyticsUseCase = analyticsUseCaseParam;
      this.trackingService = trackingServiceParam;
      this.onboardingFlowUseCase = onboardingFlowUseCaseParam;
      this.getHasGivenTrackingConsentUseCase = getHasGivenTrackingConsentUseCaseParam;
      this.getTrackingConsentUseCase = getTrackingConsentUseCaseParam;
      // Must run inside the constructor. Without it, both provider fields stay null and the
      // injector map would hold null providers.
      initialize(analyticsUseCaseParam, getCountrySelectionUseCaseParam, trackingServiceParam, onboardingFlowUseCaseParam, getHasGivenTrackingConsentUseCaseParam, getTrackingConsentUseCaseParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsUseCase analyticsUseCaseParam,
        final GetCountrySelectionUseCase getCountrySelectionUseCaseParam,
        final TrackingService trackingServiceParam,
        final OnboardingFlowUseCase onboardingFlowUseCaseParam,
        final GetHasGivenTrackingConsentUseCase getHasGivenTrackingConsentUseCaseParam,
        final GetTrackingConsentUseCase getTrackingConsentUseCaseParam) {
      // Each get() returns a new, lightweight factory holding only the parent reference, so no
      // factory is cached between lookups.
      this.cookieConsentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent.Factory get(
            ) {
          return new CookieConsentActivitySubcomponentFactory(trackingComponentImpl);
        }
      };
      this.cookieSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent.Factory get(
            ) {
          return new CookieSettingsActivitySubcomponentFactory(trackingComponentImpl);
        }
      };
    }

    @Override
    public void inject(TrackingModuleInjector trackingModuleInjector) {
      // Hands the class-keyed dispatcher to the module injector. This component injects nothing
      // else into it.
      injectTrackingModuleInjector(trackingModuleInjector);
    }

    private TrackingModuleInjector injectTrackingModuleInjector(
        TrackingModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new dispatcher on every call. The string-keyed map is always empty, so lookups
      // resolve only through the two class keys.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // A two-entry map from activity class to provider. The raw casts let the specific
      // subcomponent factory providers sit under the shared value type
      // javax.inject.Provider<AndroidInjector.Factory<?>>. For example, a lookup with
      // CookieSettingsActivity.class returns the settings provider, whose get() yields a new
      // CookieSettingsActivitySubcomponentFactory. No other class has an entry.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(CookieConsentActivity.class, (Provider) cookieConsentActivitySubcomponentFactoryProvider).put(CookieSettingsActivity.class, (Provider) cookieSettingsActivitySubcomponentFactoryProvider).build();
    }
  }
}
