/*
 * Builds the MyMailConsent dependency graph on top of an AppComponent: Builder collects an
 * optional MyMailConsentModule and a required AppComponent, and build() creates
 * MyMailConsentComponentImpl. That component injects a MyMailConsentModuleInjector with a
 * DispatchingAndroidInjector whose only mapping is MyMailConsentActivity to a factory provider.
 * When that activity is injected, the dispatcher obtains a
 * MyMailConsentActivitySubcomponentFactory, which creates a MyMailConsentActivitySubcomponentImpl
 * that fills the activity's fields from AppComponent getters and the module's view model. Nothing
 * is cached in this class: each lookup builds a new dispatcher and a new factory, and each
 * injection calls the module's provideViewModel again.
 */
package nl.elridex.features.onboarding.consent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;

/**
 * Entry point: obtain a Builder, supply an AppComponent, then call build().
 */
public abstract class DaggerMyMailConsentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class MyMailConsentComponentImpl implements MyMailConsentComponent {
    /**
     * Assigned in initialize, which the constructor calls; it is read whenever the dispatcher map
     * is built, so it must be set before any injection.
     */
    private Provider<ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent.Factory> myMailConsentActivitySubcomponentFactoryProvider;

    /**
     * Self-reference handed to each activity subcomponent factory so subcomponents can reach this
     * component's module and AppComponent.
     */
    private final MyMailConsentComponentImpl myMailConsentComponentImpl = this;

    private final MyMailConsentModule myMailConsentModule;

    private final AppComponent appComponent;

    private MyMailConsentComponentImpl(MyMailConsentModule myMailConsentModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.myMailConsentModule = myMailConsentModuleParam;
      // Must run after the fields above are set; the provider it creates captures this component.
      initialize(myMailConsentModuleParam, appComponentParam);

    }

    private MyMailConsentViewModel myMailConsentViewModel() {
      // Pulls five dependencies from AppComponent, each checked non-null, and passes them with the
      // module to the generated provider; called again on every activity injection, not cached
      // here.
      return MyMailConsentModule_ProvideViewModelFactory.provideViewModel(myMailConsentModule, Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.getMyMailConsentUseCase()), Preconditions.checkNotNullFromComponent(appComponent.updateMyMailConsentUseCase()), Preconditions.checkNotNullFromComponent(appComponent.myMailConsentProvider()), Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new dispatcher is built on every call, combining the class-keyed map below with an empty
      // string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Single entry, so only MyMailConsentActivity can be dispatched through this injector; the
      // raw Provider cast fits the typed provider into the wildcard map type.
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MyMailConsentActivity.class, (Provider) myMailConsentActivitySubcomponentFactoryProvider);
    }

    private void initialize(final MyMailConsentModule myMailConsentModuleParam,
        final AppComponent appComponentParam) {
      this.myMailConsentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent.Factory get(
            ) {
          // Each get() returns a new factory bound to this component.
          return new MyMailConsentActivitySubcomponentFactory(myMailConsentComponentImpl);
        }
      };
    }

    private MyMailConsentModuleInjector injectMyMailConsentModuleInjector(
        MyMailConsentModuleInjector instance) {
      // Fills the module injector with a new dispatcher built from the single-entry map above.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MyMailConsentModuleInjector myMailConsentModuleInjector) {
      injectMyMailConsentModuleInjector(myMailConsentModuleInjector);
    }
  }

  public static final class MyMailConsentActivitySubcomponentFactory implements ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent.Factory {
    private final MyMailConsentComponentImpl myMailConsentComponentImpl;

    private MyMailConsentActivitySubcomponentFactory(
        MyMailConsentComponentImpl myMailConsentComponentImpl) {
      this.myMailConsentComponentImpl = myMailConsentComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent create(
        MyMailConsentActivity seedInstance) {
      // Rejects a null activity with a NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(seedInstance);
      return new MyMailConsentActivitySubcomponentImpl(myMailConsentComponentImpl, seedInstance);
    }
  }

  public static final class MyMailConsentActivitySubcomponentImpl implements ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent {
    private final MyMailConsentComponentImpl myMailConsentComponentImpl;

    private final MyMailConsentActivitySubcomponentImpl myMailConsentActivitySubcomponentImpl = this;

    private MyMailConsentActivitySubcomponentImpl(
        MyMailConsentComponentImpl myMailConsentComponentImpl,
        MyMailConsentActivity myMailConsentActivityParam) {
      // The activity passed in is not kept; injection works on the instance later given to inject.
      this.myMailConsentComponentImpl = myMailConsentComponentImpl;

    }

    private MyMailConsentActivity injectMyMailConsentActivity(
        MyMailConsentActivity instance) {
      // Base-class fields come first: the Android injector from a new dispatcher, then analytics
      // and preferences from AppComponent, before the activity's own view model and onboarding
      // flow use case.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, myMailConsentComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(myMailConsentComponentImpl.appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(myMailConsentComponentImpl.appComponent.preferenceService()));
      MyMailConsentActivity_MembersInjector.injectViewModel(instance, myMailConsentComponentImpl.myMailConsentViewModel());
      MyMailConsentActivity_MembersInjector.injectOnboardingFlowUseCase(instance, Preconditions.checkNotNullFromComponent(myMailConsentComponentImpl.appComponent.OnboardingFlowUseCase()));
      return instance;
    }

    @Override
    public void inject(MyMailConsentActivity myMailConsentActivity) {
      injectMyMailConsentActivity(myMailConsentActivity);
    }
  }

  public static final class Builder {
    private MyMailConsentModule myMailConsentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myMailConsentModule(MyMailConsentModule myMailConsentModule) {
      // Null arguments are rejected immediately with a NullPointerException.
      this.myMailConsentModule = Preconditions.checkNotNull(myMailConsentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyMailConsentComponent build() {
      // The module may be omitted; a default MyMailConsentModule is created in that case.
      if (myMailConsentModule == null) {
        this.myMailConsentModule = new MyMailConsentModule();
      }
      // AppComponent is required; build() throws IllegalStateException if appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyMailConsentComponentImpl(myMailConsentModule, appComponent);
    }
  }
}
