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
import nl.elridex.features.activity.NavigationFeaturesActivity;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.popularhours.PostOfficePopularHoursInformationActivity;
import nl.elridex.features.pricelist.InternationalFragmentModule;
import nl.elridex.features.pricelist.NationalFragmentModule;
import nl.elridex.features.pricelist.NationalFragmentModule_ProvideViewModelFactory;
import nl.elridex.features.pricelist.InternationalFragmentModule_ProvideViewModelFactory;
import nl.elridex.features.pricelist.PricelistActivity;
import nl.elridex.features.pricelist.PricelistActivity_InternationalFragment_MembersInjector;
import nl.elridex.features.pricelist.PricelistActivity_NationalFragment_MembersInjector;
import nl.elridex.features.selfiestamp.activities.*;
import nl.elridex.features.selfiestamp.activities.customerInformation.*;
import nl.elridex.features.selfiestamp.activities.idealbankselection.*;
import nl.elridex.features.selfiestamp.activities.ordersummary.*;
import nl.elridex.features.selfiestamp.activities.stampeditactivity.*;
import nl.elridex.features.selfiestamp.activities.stampintro.*;
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.*;
import nl.elridex.features.selfiestamp.activities.stamptypeselection.*;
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
    // the personal photo stamp: intro, type, crop, options, customer information, summary, bank
    SelfieStampModule stamp = new SelfieStampModule();
    activity(map, component, StampIntroActivity.class, (activity, app) -> StampIntroActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampIntroViewModelFactory.provideStampIntroViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, StampTypeSelectionActivity.class, (activity, app) -> StampTypeSelectionActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampTypeSelectionViewModelFactory.provideStampTypeSelectionViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, StampEditActivity.class, (activity, app) -> StampEditActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampEditViewModelFactory.provideStampEditViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, StampTypeOptionsActivity.class, (activity, app) -> {
      StampTypeOptionsActivity_MembersInjector.injectAuthenticationService(activity, app.authenticationService());
      StampTypeOptionsActivity_MembersInjector.injectViewModel(activity, SelfieStampModule_ProvideStampTypeOptionsViewModelFactory
          .provideStampTypeOptionsViewModel(stamp, activity, app.selfieStampService(), app.userService()));
    });
    activity(map, component, StampCustomerInformationActivity.class, (activity, app) -> StampCustomerInformationActivity_MembersInjector.injectViewModel(activity,
        StampCustomerInformationModule_BindViewModelFactory.bindViewModel(new StampCustomerInformationModule(), activity, app.addressService())));
    activity(map, component, StampOrderSummaryActivity.class, (activity, app) -> StampOrderSummaryActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampOrderSummaryViewModelFactory.provideStampOrderSummaryViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, BankOptionSelectionActivity.class, (activity, app) -> BankOptionSelectionActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideBankOptionsSelectionViewModelFactory.provideBankOptionsSelectionViewModel(stamp, activity, app.selfieStampService())));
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

  static <T extends NavigationFeaturesActivity> void activity(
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
