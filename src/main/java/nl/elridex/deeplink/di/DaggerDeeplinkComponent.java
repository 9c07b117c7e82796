/*
 * Implements the deeplink DI component. Builder collects the two required use cases, and build
 * checks them and creates DeeplinkComponentImpl, which holds them once and shares them with every
 * subcomponent it creates. The component injects a DeeplinkModuleInjector with a
 * DispatchingAndroidInjector whose class map has a single entry, mapping
 * InstantAppCompatDeeplinkHandlerActivity to a provider of the subcomponent factory. When that
 * activity is injected, the factory creates a subcomponent with a new DeeplinkModule. That
 * subcomponent fills in the activity's Android injector, a view model built from the post-deeplink
 * use case, and the onboarding use case.
 */
package nl.elridex.deeplink.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity_MembersInjector;
import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel;
import nl.elridex.deeplink.ui.InstantAppCompatDeeplinkHandlerActivity;
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerDeeplinkComponent {
  // Entry point; both use cases must be set before build, or build fails its requirement checks.
  public static DeeplinkComponent.Builder builder() {
    return new Builder();
  }

  // Creates a new subcomponent for each activity, each with its own DeeplinkModule instance; a
  // null activity is rejected by checkNotNull before anything is built.
  public static final class InstantAppCompatDeeplinkHandlerActivitySubcomponentFactory implements ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent.Factory {
    private final DeeplinkComponentImpl deeplinkComponentImpl;

    private InstantAppCompatDeeplinkHandlerActivitySubcomponentFactory(
        DeeplinkComponentImpl deeplinkComponentImpl) {
      this.deeplinkComponentImpl = deeplinkComponentImpl;
    }

    @Override
    public ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent create(
        InstantAppCompatDeeplinkHandlerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InstantAppCompatDeeplinkHandlerActivitySubcomponentImpl(deeplinkComponentImpl, new DeeplinkModule(), activity);
    }
  }

  public static final class InstantAppCompatDeeplinkHandlerActivitySubcomponentImpl implements ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent {
    private final DeeplinkComponentImpl deeplinkComponentImpl;

    private final DeeplinkModule deeplinkModule;

    private InstantAppCompatDeeplinkHandlerActivitySubcomponentImpl(
        DeeplinkComponentImpl deeplinkComponentImpl, DeeplinkModule deeplinkModuleParam,
        InstantAppCompatDeeplinkHandlerActivity activity) {
      this.deeplinkComponentImpl = deeplinkComponentImpl;
      this.deeplinkModule = deeplinkModuleParam;

    }

    @Override
    public void inject(InstantAppCompatDeeplinkHandlerActivity activity) {
      injectInstantAppCompatDeeplinkHandlerActivity(activity);
    }

    /**
     * Builds a view model on each call by passing the parent component's PostDeeplinkActionUseCase
     * to the module; this method keeps no cached instance, so each injection asks the module
     * again.
     */
    private DeeplinkHandlerViewModel deeplinkHandlerViewModel() {
      return DeeplinkModule_ProvideViewModelFactory.provideViewModel(deeplinkModule, DeeplinkComponentImpl.getPostDeeplinkActionUseCase(deeplinkComponentImpl));
    }

    /**
     * Fills the activity in three steps: the Android injector, then the view model, then the
     * onboarding use case. Both the injector and the use case come from the parent component,
     * while the view model is built here.
     */
    private InstantAppCompatDeeplinkHandlerActivity injectInstantAppCompatDeeplinkHandlerActivity(
        InstantAppCompatDeeplinkHandlerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DeeplinkComponentImpl.getDispatchingAndroidInjector(deeplinkComponentImpl));
      DeeplinkHandlerBaseActivity_MembersInjector.injectViewModel(instance, deeplinkHandlerViewModel());
      DeeplinkHandlerBaseActivity_MembersInjector.injectOnboardingFlowUseCase(instance, DeeplinkComponentImpl.getOnboardingFlowUseCase(deeplinkComponentImpl));
      return instance;
    }
  }

  public static final class DeeplinkComponentImpl implements DeeplinkComponent {
    /**
     * Self-reference, returned through getDeeplinkComponentImpl so that the factory provider can
     * hand the component to each new factory.
     */
    private final DeeplinkComponentImpl deeplinkComponentImpl = this;

    /**
     * Assigned once by initialize during construction; it is read when the injector map is built,
     * so it has to be set before any dispatching injector is created.
     */
    private Provider<ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent.Factory> instantAppCompatDeeplinkHandlerActivitySubcomponentFactoryProvider;

    private final PostDeeplinkActionUseCase postDeeplinkActionUseCase;

    private final OnboardingFlowUseCase onboardingFlowUseCase;

    private DeeplinkComponentImpl(PostDeeplinkActionUseCase postDeeplinkActionUseCaseParam,
        OnboardingFlowUseCase onboardingFlowUseCaseParam) {

      this.postDeeplinkActionUseCase = postDeeplinkActionUseCaseParam;
      this.onboardingFlowUseCase = onboardingFlowUseCaseParam;
      initialize(postDeeplinkActionUseCaseParam, onboardingFlowUseCaseParam);

    }

    public static PostDeeplinkActionUseCase getPostDeeplinkActionUseCase(
        DeeplinkComponentImpl instance) {
      return instance.postDeeplinkActionUseCase;
    }

    public static OnboardingFlowUseCase getOnboardingFlowUseCase(DeeplinkComponentImpl instance) {
      return instance.onboardingFlowUseCase;
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from the one-entry class map and an
     * empty string-keyed map, so InstantAppCompatDeeplinkHandlerActivity is the only type it holds
     * a factory for.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    public static DeeplinkComponentImpl getDeeplinkComponentImpl(DeeplinkComponentImpl instance) {
      return instance.deeplinkComponentImpl;
    }

    public static DispatchingAndroidInjector getDispatchingAndroidInjector(
        DeeplinkComponentImpl instance) {
      return instance.dispatchingAndroidInjectorOfObject();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostDeeplinkActionUseCase postDeeplinkActionUseCaseParam,
        final OnboardingFlowUseCase onboardingFlowUseCaseParam) {
      // Each get call returns a new factory rather than a cached one; a factory holds nothing but
      // the component reference.
      this.instantAppCompatDeeplinkHandlerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent.Factory get(
          ) {
        return new InstantAppCompatDeeplinkHandlerActivitySubcomponentFactory(DeeplinkComponentImpl.getDeeplinkComponentImpl(DeeplinkComponentImpl.this));
      }
      };
    }

    @Override
    public void inject(DeeplinkModuleInjector injector) {
      injectDeeplinkModuleInjector(injector);
    }

    /**
     * Sets the injector's field through ModuleInjector_MembersInjector to a newly built
     * dispatching injector, so each call hands over a separate instance.
     */
    private DeeplinkModuleInjector injectDeeplinkModuleInjector(DeeplinkModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider cast lets the typed factory provider serve as the map's value type;
      // singletonMap yields an immutable map with exactly one entry.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(InstantAppCompatDeeplinkHandlerActivity.class, (Provider) instantAppCompatDeeplinkHandlerActivitySubcomponentFactoryProvider);
    }
  }

  // Both setters reject null at once, and build then checks that both were set, so a missing use
  // case fails at build rather than later at injection.
  public static final class Builder implements DeeplinkComponent.Builder {
    private PostDeeplinkActionUseCase postDeeplinkActionUseCase;

    private OnboardingFlowUseCase onboardingFlowUseCase;

    private Builder() {
    }

    @Override
    public Builder postDeeplinkActionUseCase(PostDeeplinkActionUseCase useCase) {
      this.postDeeplinkActionUseCase = Preconditions.checkNotNull(useCase);
      return this;
    }

    @Override
    public Builder onboardingFlowUseCase(OnboardingFlowUseCase useCase) {
      this.onboardingFlowUseCase = Preconditions.checkNotNull(useCase);
      return this;
    }

    @Override
    public DeeplinkComponent build() {
      Preconditions.checkBuilderRequirement(postDeeplinkActionUseCase, PostDeeplinkActionUseCase.class);
      Preconditions.checkBuilderRequirement(onboardingFlowUseCase, OnboardingFlowUseCase.class);
      return new DeeplinkComponentImpl(postDeeplinkActionUseCase, onboardingFlowUseCase);
    }
  }
}
