/*
 * Wires the PakketGame feature graph from three objects supplied from outside and uses it to
 * inject PakketGameActivity. The Builder collects the analytics use case, the error view helper
 * and the theme use case, rejecting nulls and refusing to build until all three are set. The
 * component injects a PakketGameModuleInjector with a DispatchingAndroidInjector whose single map
 * entry routes PakketGameActivity to a subcomponent factory. That factory creates a subcomponent
 * per activity, which sets the activity's dispatching injector, a newly provided view model and
 * the shared error view helper.
 */
package nl.elridex.pakketgame.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;
import nl.elridex.pakketgame.PakketGameActivity;
import nl.elridex.pakketgame.PakketGameActivity_MembersInjector;
import nl.elridex.pakketgame.PakketGameViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerPakketGameComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AnalyticsUseCase analyticsUseCase;

    private ErrorViewHelper errorViewHelper;

    private GetThemeUseCase getThemeUseCase;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on null through checkNotNull, and a second call
     * replaces the earlier value.
     */
    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    public Builder errorViewHelper(ErrorViewHelper errorViewHelper) {
      this.errorViewHelper = Preconditions.checkNotNull(errorViewHelper);
      return this;
    }

    public Builder getThemeUseCase(GetThemeUseCase getThemeUseCase) {
      this.getThemeUseCase = Preconditions.checkNotNull(getThemeUseCase);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if any of the
     * three values was never set. Each call returns a new component built from the same stored
     * values.
     */
    public PakketGameComponent build() {
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      Preconditions.checkBuilderRequirement(errorViewHelper, ErrorViewHelper.class);
      Preconditions.checkBuilderRequirement(getThemeUseCase, GetThemeUseCase.class);
      return new PakketGameComponentImpl(analyticsUseCase, errorViewHelper, getThemeUseCase);
    }
  }

  public static final class PakketGameComponentImpl implements PakketGameComponent {
    /**
     * Self reference that is handed to the subcomponent factories so they can read this
     * component's fields and its dispatching injector.
     */
    private final PakketGameComponentImpl pakketGameComponentImpl = this;

    /**
     * Not final because initialize assigns it after the constructor has set the other fields. Its
     * get() creates a new factory on every call and caches nothing.
     */
    private Provider<ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent.Factory> pakketGameActivitySubcomponentFactoryProvider;

    private final AnalyticsUseCase analyticsUseCase;

    private final ErrorViewHelper errorViewHelper;

    private final GetThemeUseCase getThemeUseCase;

    private PakketGameComponentImpl(AnalyticsUseCase analyticsUseCaseParam,
        ErrorViewHelper errorViewHelperParam, GetThemeUseCase getThemeUseCaseParam) {

      this.analyticsUseCase = analyticsUseCaseParam;
      this.errorViewHelper = errorViewHelperParam;
      this.getThemeUseCase = getThemeUseCaseParam;
      // Runs after the three fields are assigned. The anonymous provider reads
      // pakketGameComponentImpl, which the field initializer has already set to this.
      initialize(analyticsUseCaseParam, errorViewHelperParam, getThemeUseCaseParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. It is keyed only by class, with an
     * empty string-keyed map, so PakketGameActivity is the only type it can route. The module
     * injector and each activity each receive their own instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final AnalyticsUseCase analyticsUseCaseParam,
        final ErrorViewHelper errorViewHelperParam, final GetThemeUseCase getThemeUseCaseParam) {
      this.pakketGameActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent.Factory get() {
          return new PakketGameActivitySubcomponentFactory(pakketGameComponentImpl);
        }
      };
    }

    /**
     * Sets the module injector's dispatching injector and returns the same instance. inject
     * discards that return value.
     */
    private PakketGameModuleInjector injectPakketGameModuleInjector(
        PakketGameModuleInjector instance) {
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw cast bridges the gap between the provider's specific Factory type and the generic
      // provider type the map expects. singletonMap gives an immutable map with exactly one key.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(PakketGameActivity.class, (javax.inject.Provider) pakketGameActivitySubcomponentFactoryProvider);
    }

    @Override
    public void inject(PakketGameModuleInjector moduleInjector) {
      injectPakketGameModuleInjector(moduleInjector);
    }
  }

  // Holds the parent component so that each subcomponent it creates reads the parent's use cases
  // and helper.
  public static final class PakketGameActivitySubcomponentFactory implements ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent.Factory {
    private final PakketGameComponentImpl pakketGameComponentImpl;

    private PakketGameActivitySubcomponentFactory(PakketGameComponentImpl pakketGameComponentImpl) {
      this.pakketGameComponentImpl = pakketGameComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent create(
        PakketGameActivity instance) {
      Preconditions.checkNotNull(instance);
      // A null activity fails with NullPointerException before anything is built. Each call pairs
      // a new PakketGameActivityModule with the given activity, so no module state carries over
      // between activities.
      return new PakketGameActivitySubcomponentImpl(pakketGameComponentImpl, new PakketGameActivityModule(), instance);
    }
  }

  // Keeps the activity given to create. The view model is always built from that stored activity,
  // even though members are set on the argument passed to inject.
  public static final class PakketGameActivitySubcomponentImpl implements ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent {
    private final PakketGameActivitySubcomponentImpl pakketGameActivitySubcomponentImpl = this;

    private final PakketGameComponentImpl pakketGameComponentImpl;

    private final PakketGameActivityModule pakketGameActivityModule;

    private final PakketGameActivity instance;

    private PakketGameActivitySubcomponentImpl(PakketGameComponentImpl pakketGameComponentImpl,
        PakketGameActivityModule pakketGameActivityModuleParam, PakketGameActivity instanceParam) {

      this.pakketGameComponentImpl = pakketGameComponentImpl;
      this.pakketGameActivityModule = pakketGameActivityModuleParam;
      this.instance = instanceParam;

    }

    @Override
    public void inject(PakketGameActivity activity) {
      injectPakketGameActivity(activity);
    }

    /**
     * Sets the AndroidInjector first, then the view model, then the error view helper taken from
     * the parent component.
     */
    private PakketGameActivity injectPakketGameActivity(PakketGameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, pakketGameComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model is not cached, so each injection asks the module for a new one.
      PakketGameActivity_MembersInjector.injectViewModel(instance, pakketGameViewModel());
      PakketGameActivity_MembersInjector.injectErrorViewHelper(instance, pakketGameComponentImpl.errorViewHelper);
      return instance;
    }

    private PakketGameViewModel pakketGameViewModel() {
      // Passes the module, the stored activity and the parent's analytics and theme use cases
      // straight to the static provision helper.
      return PakketGameActivityModule_ProvidePakketGameViewModelFactory.providePakketGameViewModel(pakketGameActivityModule, instance, pakketGameComponentImpl.analyticsUseCase, pakketGameComponentImpl.getThemeUseCase);
    }
  }
}
