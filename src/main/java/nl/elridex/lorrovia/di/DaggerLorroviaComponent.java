/*
 * Builds the Lorrovia feature's injection graph on top of an AppComponent. Builder.build creates
 * the component, and its constructor runs initialize to set up the activity-factory provider and a
 * cached form-loader provider. inject on a LorroviaModuleInjector hands it a dispatching injector
 * whose map points LorroviaActivity at a new LorroviaActivitySubcomponentFactory. That factory's
 * subcomponent then fills the activity's fields, mostly from AppComponent services. initialize
 * must set both providers before any injection runs, because the map and the loader field both
 * read them.
 */
package nl.elridex.lorrovia.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.lorrovia.LorroviaActivity;
import nl.elridex.lorrovia.LorroviaActivity_MembersInjector;
import nl.elridex.lorrovia.services.LorroviaFormLoader;

public final class DaggerLorroviaComponent implements LorroviaComponent {
  /**
   * Set in initialize and read each time the injector map is built, so it must be non-null before
   * the first inject call.
   */
  public Provider<ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent.Factory> lorroviaActivitySubcomponentFactoryProvider;

  public Provider<LorroviaFormLoader> provideLorroviaFormLoaderProvider;

  /**
   * Kept so that each activity injection reads app-wide services from it at injection time rather
   * than once at construction.
   */
  public final AppComponent appComponent;

  private DaggerLorroviaComponent(LorroviaModule lorroviaModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(lorroviaModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The injector is rebuilt on each call; the map holds only LorroviaActivity, so injecting any
    // other class through it fails.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final LorroviaModule lorroviaModuleParam,
      final AppComponent appComponentParam) {
    // Each get returns a new factory. The factory keeps no fields of its own, so a new one per
    // lookup behaves the same as a shared one.
    this.lorroviaActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent.Factory get(
          ) {
        return new LorroviaActivitySubcomponentFactory();
      }
    };
    // DoubleCheck caches the first loader, so every activity injected by this component shares one
    // LorroviaFormLoader.
    this.provideLorroviaFormLoaderProvider = DoubleCheck.provider(LorroviaModule_ProvideLorroviaFormLoaderFactory.create(lorroviaModuleParam));
  }

  @Override
  public void inject(LorroviaModuleInjector lorroviaModuleInjector) {
    injectLorroviaModuleInjector(lorroviaModuleInjector);
  }

  /**
   * Returns the same instance it was given, after setting its injector field.
   */
  public final LorroviaModuleInjector injectLorroviaModuleInjector(
      LorroviaModuleInjector instance) {
    // Gives the module injector the dispatching injector that maps only LorroviaActivity, so
    // activities it later injects resolve through this component.
    ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider cast is needed because a provider of the subcomponent's Factory type is not
    // a subtype of Provider<AndroidInjector.Factory<?>> under Java generics.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(LorroviaActivity.class, (Provider) lorroviaActivitySubcomponentFactoryProvider);
  }

  public final class LorroviaActivitySubcomponentFactory implements ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent.Factory {
    private LorroviaActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent create(
        LorroviaActivity lorroviaActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(lorroviaActivity);
      return new LorroviaActivitySubcomponentImpl(lorroviaActivity);
    }
  }

  public final class LorroviaActivitySubcomponentImpl implements ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent {
    /**
     * The activity argument is not stored; inject receives the activity again and does all the
     * work.
     */
    private LorroviaActivitySubcomponentImpl(LorroviaActivity lorroviaActivity) {

    }

    @Override
    public void inject(LorroviaActivity lorroviaActivity) {
      injectLorroviaActivity(lorroviaActivity);
    }

    public final LorroviaActivity injectLorroviaActivity(LorroviaActivity instance) {
      // Order follows the class hierarchy: base activity members first, then navigation members,
      // then the Lorrovia-specific loader last.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each app service goes through checkNotNullFromComponent, which throws NullPointerException
      // if AppComponent returns null for it. A missing service therefore fails here and not on
      // first use in the activity.
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.adobeAnalyticsService()));
      ViewBindingBaseActivity_MembersInjector.injectLorroviaService(instance, Preconditions.checkNotNullFromComponent(appComponent.lorroviaService()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.preferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectMessagesService(instance, Preconditions.checkNotNullFromComponent(appComponent.messagesService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      LorroviaActivity_MembersInjector.injectLorroviaFormLoader(instance, provideLorroviaFormLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Collects the inputs for one component. Each build call creates a new, independent component,
   * so two builds produce two separate cached form loaders.
   */
  public static final class Builder {
    public LorroviaModule lorroviaModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Required input: a null argument throws NullPointerException at once, and if this is never
     * called, build throws.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LorroviaComponent build() {
      // The module has no setter on this builder, so a default LorroviaModule is always created
      // here.
      if (lorroviaModule == null) {
        this.lorroviaModule = new LorroviaModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming AppComponent if appComponent()
      // was not called before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLorroviaComponent(lorroviaModule, appComponent);
    }
  }
}
