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
import nl.elridex.app.fragment.barcode.*;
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
import nl.elridex.features.shipment.CanNotRerouteDetailActivity;
import nl.elridex.features.shipment.countries.SelectCountryActivity;
import nl.elridex.features.shipment.countries.SelectCountryViewModel;
import nl.elridex.features.shipment.search.SearchActivity;
import nl.elridex.features.shipment.search.SearchActivityModule;
import nl.elridex.features.shipment.widget.ShipmentWidgetInformationActivity;
import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.features.activity.*;
import nl.elridex.features.notifications.*;
import nl.elridex.features.profile.*;
import nl.elridex.features.profile.deliverypreferences.*;
import nl.elridex.features.profile.editprofile.*;
import nl.elridex.features.profile.explanation.*;
import nl.elridex.features.profile.extraemailaddress.*;
import nl.elridex.features.profile.qrcode.*;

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
    // the account screens: profile, its edit and extra e-mail screens, QR code, explanation, notifications, disclaimer
    activity(map, component, ProfileActivity.class, (a, app) -> ProfileActivity_MembersInjector.injectViewModel(a,
        ProfileModule_ProvideViewModelFactory.provideViewModel(new ProfileModule(), a, app.userService(), app.websiteService())));
    activity(map, component, EditProfileActivity.class, (a, app) -> EditProfileActivity_MembersInjector.injectViewModel(a, EditProfileModule_ProvideViewModelFactory.provideViewModel(
        new EditProfileModule(), a, app.addressService(), component.myMailScreensInjectors.myMailServiceProvider.get(), app.userService())));
    activity(map, component, ExtraEmailAddressActivity.class, (a, app) -> ExtraEmailAddressActivity_MembersInjector.injectViewModel(a,
        ExtraEmailAddressModule_ProvideViewModelFactory.provideViewModel(new ExtraEmailAddressModule(), a, app.servicesPreferenceService(), app.userService())));
    activity(map, component, ProfileQrCodeActivity.class, (a, app) -> ProfileQrCodeActivity_MembersInjector.injectViewModel(a,
        ProfileQrCodeModule_ProvideViewModelFactory.provideViewModel(new ProfileQrCodeModule(), a, app.userService())));
    activity(map, component, ProfileExplanationActivity.class, (a, app) -> ProfileExplanationActivity_MembersInjector.injectAuthenticationService(a, app.authenticationService()));
    activity(map, component, NotificationsActivity.class, (a, app) -> {
      NotificationsActivity_MembersInjector.injectNotificationUpdateService(a, app.servicesNotificationUpdateService());
      NotificationsActivity_MembersInjector.injectViewModel(a, NotificationsActivityModule_ProvideViewModelFactory.provideViewModel(new NotificationsActivityModule(), a, app.notificationService()));
    });
    activity(map, component, DisclaimerActivity.class, (a, app) -> DisclaimerActivity_MembersInjector.injectViewModel(a,
        DisclaimerModule_ProvideDisclaimerViewModelFactory.provideDisclaimerViewModel(new DisclaimerModule(), a, app.websiteService())));
    AndroidInjector.Factory<DeliveryPreferencesActivity> deliveryPreferences = instance -> a -> {
      AppComponent app = app(a);
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(a, app.servicesPreferenceService());
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessFlagshipService(component));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      DeliveryPreferencesActivity_MembersInjector.injectViewModel(a, DeliveryPreferencesModule_ProvideViewModelFactory.provideViewModel(
          new DeliveryPreferencesModule(), a, app.authenticationService(), app.websiteService()));
    };
    map.put(DeliveryPreferencesActivity.class, () -> deliveryPreferences);
    // the QR code screen's barcode fragment (app's), as the shipment component injects it
    AndroidInjector.Factory<ShowBarcodeFragment> showBarcode = instance -> f -> {
      AppComponent app = app(f.requireActivity());
      DaggerFragment_MembersInjector.injectAndroidInjector(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(f, app.servicesNotificationUpdateService());
      ShowBarcodeFragment_MembersInjector.injectViewModel(f, ShowBarcodeModule_ProvideShowBarcodeViewModelFactory.provideShowBarcodeViewModel(new ShowBarcodeModule(), f));
    };
    map.put(ShowBarcodeFragment.class, () -> showBarcode);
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

  static <T extends NavigationFragment> void fragment(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    AndroidInjector.Factory<T> factory = instance -> fragment -> {
      AppComponent app = app(fragment.requireActivity());
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      BaseFragment_MembersInjector.injectErrorViewHelper(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      BaseFragment_MembersInjector.injectAnalyticsService(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      BaseFragment_MembersInjector.injectNotificationUpdateService(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessNotificationUpdateService(component));
      NavigationFragment_MembersInjector.injectAuthenticationService(fragment, app.authenticationService());
      NavigationFragment_MembersInjector.injectUserService(fragment, app.userService());
      own.inject(fragment, app);
    };
    map.put(type, () -> factory);
  }
}
