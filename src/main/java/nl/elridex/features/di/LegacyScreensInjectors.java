package nl.elridex.features.di;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.util.Map;
import javax.inject.Provider;
import nl.elridex.app.activity.BaseActivity_MembersInjector;
import nl.elridex.app.activity.NavigationActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.AppComponentProvider;
import nl.elridex.app.fragment.BaseFragment_MembersInjector;
import nl.elridex.app.fragment.NavigationFragment;
import nl.elridex.app.fragment.NavigationFragment_MembersInjector;
import nl.elridex.app.fragment.ViewBindingBaseFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment_MembersInjector;
import nl.elridex.features.activity.NavigationFeaturesActivity;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.popularhours.PostOfficePopularHoursInformationActivity;
import nl.elridex.features.activity.FeaturesFragment_MembersInjector;
import nl.elridex.features.reroute.*;
import nl.elridex.features.pricelist.InternationalFragmentModule;
import nl.elridex.features.pricelist.NationalFragmentModule;
import nl.elridex.features.pricelist.NationalFragmentModule_ProvideViewModelFactory;
import nl.elridex.features.pricelist.InternationalFragmentModule_ProvideViewModelFactory;
import nl.elridex.features.pricelist.PricelistActivity;
import nl.elridex.features.pricelist.PricelistActivity_InternationalFragment_MembersInjector;
import nl.elridex.features.pricelist.PricelistActivity_NationalFragment_MembersInjector;
import nl.elridex.features.shipment.CanNotRerouteDetailActivity;
import nl.elridex.features.shipment.countries.SelectCountryActivity;
import nl.elridex.features.shipment.countries.SelectCountryViewModel;
import nl.elridex.features.shipment.search.SearchActivity;
import nl.elridex.features.shipment.search.SearchActivityModule;
import nl.elridex.features.shipment.widget.ShipmentWidgetInformationActivity;

/**
 * The injectors of the older (7.3.1) feature screens, which the live features component does not
 * bind: their base classes' members come from the features component, the services layer they
 * stand on from the app component, which hands it out to the older screens.
 */
final class LegacyScreensInjectors {
  private LegacyScreensInjectors() {
  }

  static void putAll(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component) {
    activity(map, component, SearchActivity.class, (activity, app) -> activity.viewModel = new SearchActivityModule().provideViewModel(
        activity, app.countryService(), activity.getFeaturesPreferences(), app.mailboxService(), app.rerouteService()));
    activity(map, component, SelectCountryActivity.class, (activity, app) -> activity.viewModel = viewModel(activity,
        () -> new SelectCountryViewModel(app.countryService()), SelectCountryViewModel.class));
    activity(map, component, PricelistActivity.class, (activity, app) -> { });
    activity(map, component, PostOfficePopularHoursInformationActivity.class, (activity, app) -> { });
    activity(map, component, CanNotRerouteDetailActivity.class, (activity, app) -> { });
    activity(map, component, ShipmentWidgetInformationActivity.class, (activity, app) -> { });
    fragment(map, component, PricelistActivity.NationalFragment.class, (fragment, app) ->
        PricelistActivity_NationalFragment_MembersInjector.injectViewModel(fragment, NationalFragmentModule_ProvideViewModelFactory.provideViewModel(
            new NationalFragmentModule(), fragment, app.pricesService(), app.websiteService())));
    fragment(map, component, PricelistActivity.InternationalFragment.class, (fragment, app) ->
        PricelistActivity_InternationalFragment_MembersInjector.injectViewModel(fragment, InternationalFragmentModule_ProvideViewModelFactory.provideViewModel(
            new InternationalFragmentModule(), fragment, app.pricesService(), app.websiteService())));
    // features, part 3: the bank list of a payment
    activity(map, component, nl.elridex.features.payment.PaymentActivity.class, (activity, app) -> { });
    // features, part 2: the post-office map and the office detail it opens
    activity(map, component, nl.elridex.features.map.ui.PostOfficeMapActivity.class, (activity, app) -> { });
    fragment(map, component, nl.elridex.features.map.ui.PostOfficeMapFragment.class, (fragment, app) -> {
      FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app));
      nl.elridex.features.map.ui.PostOfficeMapFragment_MembersInjector.injectUserLocationProvider(fragment, new FeaturesModule().getUserLocationProvider(fragment.requireContext()));
      nl.elridex.features.map.ui.PostOfficeMapFragment_MembersInjector.injectViewModel(fragment, nl.elridex.features.map.di.PostOfficeMapFragmentModule_ProvideViewModelFactory.provideViewModel(
          new nl.elridex.features.map.di.PostOfficeMapFragmentModule(), fragment, app.locationApiService(), app.userService()));
    });
    // features, part 2: the reroute screens (the shipment detail opens them by FeatureModule.Reroute, OrderService the payment by name)
    activity(map, component, RerouteActivity.class, (activity, app) -> RerouteActivity_MembersInjector.injectViewModel(activity,
        RerouteModule_ProvideRerouteActivityViewModelFactory.provideRerouteActivityViewModel(new RerouteModule(), activity, app.mailboxService(),
            SendACardInjectors.orderService(component, activity), app.rerouteService())));
    activity(map, component, ReroutePaymentActivity.class, (activity, app) -> ReroutePaymentActivity_MembersInjector.injectViewModel(activity,
        RerouteModule_ProvidePaymentViewModelFactory.providePaymentViewModel(new RerouteModule(), activity, app.rerouteService(), app.websiteService())));
    fragment(map, component, RerouteOptionsFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    fragment(map, component, ReroutePostOfficeDetailFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    fragment(map, component, RerouteLetterPackStationDetailsFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    fragment(map, component, RerouteOtherAddressPickTimeFragment.class, (fragment, app) -> { });
    fragment(map, component, RerouteOtherAddressSummaryFragment.class, (fragment, app) -> RerouteOtherAddressSummaryFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    plain(map, component, PostOfficeDetailFragment.class, (fragment, app) -> {
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(fragment, app.errorViewHelper());
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(fragment, app.analyticsUseCase());
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(fragment, app.servicesNotificationUpdateService());
      PostOfficeDetailFragment_MembersInjector.injectViewModel(fragment, PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory.providePostOfficeDetailViewModel(new PostOfficeDetailModule(), fragment));
    });
    plain(map, component, PostOfficeDetailOpeningHoursFragment.class, (fragment, app) -> PostOfficeDetailOpeningHoursFragment_MembersInjector.injectViewModel(fragment,
        PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory.providePostOfficeDetailOpeningHoursViewModel(new PostOfficeDetailModule(), fragment)));
    plain(map, component, PostOfficeDetailPopularHoursFragment.class, (fragment, app) -> PostOfficeDetailPopularHoursFragment_MembersInjector.injectViewModel(fragment,
        PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory.providePostOfficeDetailPopularHoursViewModel(new PostOfficeDetailModule(), fragment)));
  }

  private static FeaturesPreferences preferences(AppComponent app) {
    return new FeaturesModule().provideAppPreferenceService(app.servicesPreferenceService(), new FeaturesModule().provideFeaturesModuleMoshi(app.moshi()));
  }

  /** Injects a screen's own members once its base members are set. */
  interface ScreenInjector<T> {
    void inject(T instance, AppComponent app);
  }

  static <T extends ViewModel> T viewModel(ViewModelStoreOwner owner, Provider<T> provider, Class<T> type) {
    return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <V extends ViewModel> V create(Class<V> modelClass) {
        return (V) provider.get();
      }
    }).get(type);
  }

  private static AppComponent app(Activity activity) {
    return ((AppComponentProvider) activity.getApplication()).provideAppComponent();
  }

  private static <T extends NavigationFeaturesActivity> void activity(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    AndroidInjector.Factory<T> factory = instance -> activity -> {
      AppComponent app = app(activity);
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      BaseActivity_MembersInjector.injectPreferenceService(activity, app.servicesPreferenceService());
      BaseActivity_MembersInjector.injectAnalyticsService(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      BaseActivity_MembersInjector.injectLorroviaService(activity, app.lorroviaService());
      NavigationActivity_MembersInjector.injectErrorViewHelper(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      NavigationActivity_MembersInjector.injectRemoteConfigService(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessRemoteConfigService(component));
      NavigationActivity_MembersInjector.injectMessagesService(activity, app.messagesService());
      activity.setFeaturesPreferences(new FeaturesModule().provideAppPreferenceService(app.servicesPreferenceService(),
          new FeaturesModule().provideFeaturesModuleMoshi(app.moshi())));
      own.inject(activity, app);
    };
    map.put(type, () -> factory);
  }

  /** A fragment with no features base: its injector, then its own members. */
  private static <T extends dagger.android.support.DaggerFragment> void plain(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    AndroidInjector.Factory<T> factory = instance -> fragment -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      own.inject(fragment, app(fragment.requireActivity()));
    };
    map.put(type, () -> factory);
  }

  private static <T extends NavigationFragment> void fragment(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    AndroidInjector.Factory<T> factory = instance -> fragment -> {
      AppComponent app = app(fragment.requireActivity());
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      BaseFragment_MembersInjector.injectErrorViewHelper(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      BaseFragment_MembersInjector.injectAnalyticsService(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      BaseFragment_MembersInjector.injectNotificationUpdateService(fragment, app.notificationUpdateService());
      NavigationFragment_MembersInjector.injectAuthenticationService(fragment, app.authenticationService());
      NavigationFragment_MembersInjector.injectUserService(fragment, app.userService());
      own.inject(fragment, app);
    };
    map.put(type, () -> factory);
  }
}
