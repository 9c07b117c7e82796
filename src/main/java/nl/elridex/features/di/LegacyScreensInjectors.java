/*
 * Registers hand-built Dagger Android injector factories for a set of activities and fragments
 * into a map keyed by screen class, so the features component's dispatching injector can look them
 * up. Each entry goes through a helper (activity, fragment, plain, featuresFragment) that first
 * sets the base-class members, some from the features component's static access methods and some
 * from the AppComponent that the Application hands out. The helper then runs a per-screen
 * ScreenInjector lambda that sets that screen's own members, usually a view model built by calling
 * a module's provider method directly. putAll fills the map in one pass and ends by handing the
 * send-flow screens to SendScreens.putAll. Inside every factory the base members are set before
 * the screen's own members, so a screen lambda may read base state such as
 * getFeaturesPreferences().
 */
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
import nl.elridex.features.activity.FeaturesFragment;
import nl.elridex.features.activity.FeaturesFragment_MembersInjector;
import nl.elridex.features.activity.PrintSendLabelActivity;
import nl.elridex.features.activity.SelectSendActivity;
import nl.elridex.features.activity.SelectSendActivity_MembersInjector;
import nl.elridex.features.activity.SelectSendModule;
import nl.elridex.features.addressfinder.*;
import nl.elridex.features.order.OrderService;
import nl.elridex.features.order.overview.*;
import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivity;
import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivity_MembersInjector;
import nl.elridex.features.order.shoppingbasket.ShoppingBasketModule;
import nl.elridex.features.order.shoppingbasket.ShoppingBasketModule_ProvideShoppingBasketViewModelFactory;
import nl.elridex.features.payment.HandlePaymentResultActivity;
import nl.elridex.features.payment.HandlePaymentResultActivity_MembersInjector;
import nl.elridex.features.payment.HandlePaymentResultModule;
import nl.elridex.features.payment.HandlePaymentResultModule_ProvideHandlePaymentResultViewModelFactory;
import nl.elridex.features.send.*;
import nl.elridex.features.stampcode.StampCodeExplanationActivity;
import nl.elridex.features.stampcode.selection.StampCodeSelectionActivity;
import nl.elridex.features.stampcode.selection.StampCodeSelectionViewModel;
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
import nl.elridex.features.selfiestamp.activities.*;
import nl.elridex.features.selfiestamp.activities.customerInformation.*;
import nl.elridex.features.selfiestamp.activities.idealbankselection.*;
import nl.elridex.features.selfiestamp.activities.ordersummary.*;
import nl.elridex.features.selfiestamp.activities.stampeditactivity.*;
import nl.elridex.features.selfiestamp.activities.stampintro.*;
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.*;
import nl.elridex.features.selfiestamp.activities.stamptypeselection.*;
import nl.elridex.features.shipment.CanNotRerouteDetailActivity;
import nl.elridex.app.abtest.ABTestService;
import nl.elridex.features.shipment.SearchedShipmentListActivity;
import nl.elridex.features.shipment.SearchedShipmentListActivity_MembersInjector;
import nl.elridex.features.shipment.SearchedShipmentListModule;
import nl.elridex.features.shipment.SearchedShipmentListModule_ProvideViewModelFactory;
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
  /**
   * Holds only static registration code, so it is never instantiated.
   */
  private LegacyScreensInjectors() {
  }

  /**
   * Nothing is injected here: each call only stores a Provider whose factory captures component
   * and runs later, when the dispatching injector handles a concrete screen instance. The map must
   * be mutable. Map.put replaces any earlier entry for the same class, so a key registered twice
   * keeps only the last factory.
   */
  static void putAll(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component) {
    // Reading activity.getFeaturesPreferences() inside this lambda works because the activity
    // helper calls setFeaturesPreferences before it runs the screen lambda; moving that call after
    // own.inject would hand the module a null or stale value.
    activity(map, component, SearchActivity.class, (activity, app) -> activity.viewModel = new SearchActivityModule().provideViewModel(
        activity, app.countryService(), activity.getFeaturesPreferences(), app.mailboxService(), app.rerouteService()));
    // Going through the viewModel helper scopes the instance to the activity's ViewModelStore: on
    // first injection the supplier runs and builds the view model, and after a configuration
    // change the stored instance is returned without calling the supplier again.
    activity(map, component, SelectCountryActivity.class, (activity, app) -> activity.viewModel = viewModel(activity,
        () -> new SelectCountryViewModel(app.countryService()), SelectCountryViewModel.class));
    // An empty lambda still registers the screen, so it receives every base member from the
    // activity helper and has no members of its own to set. The same holds for the other empty
    // registrations below.
    activity(map, component, PricelistActivity.class, (activity, app) -> { });
    activity(map, component, PostOfficePopularHoursInformationActivity.class, (activity, app) -> { });
    activity(map, component, CanNotRerouteDetailActivity.class, (activity, app) -> { });
    activity(map, component, ShipmentWidgetInformationActivity.class, (activity, app) -> { });
    // The fragment helper resolves the AppComponent through requireActivity(), so these pricelist
    // fragments must be attached when injected; requireActivity() throws IllegalStateException
    // otherwise. Both fragments take the same two app services, each through its own module.
    fragment(map, component, PricelistActivity.NationalFragment.class, (fragment, app) ->
        PricelistActivity_NationalFragment_MembersInjector.injectViewModel(fragment, NationalFragmentModule_ProvideViewModelFactory.provideViewModel(
            new NationalFragmentModule(), fragment, app.pricesService(), app.websiteService())));
    fragment(map, component, PricelistActivity.InternationalFragment.class, (fragment, app) ->
        PricelistActivity_InternationalFragment_MembersInjector.injectViewModel(fragment, InternationalFragmentModule_ProvideViewModelFactory.provideViewModel(
            new InternationalFragmentModule(), fragment, app.pricesService(), app.websiteService())));
    // features, part 3: the bank list of a payment
    activity(map, component, nl.elridex.features.payment.PaymentActivity.class, (activity, app) -> { });
    // the account screens: profile, its edit and extra e-mail screens, QR code, explanation, orders, notifications, disclaimer
    activity(map, component, ProfileActivity.class, (a, app) -> ProfileActivity_MembersInjector.injectViewModel(a,
        ProfileModule_ProvideViewModelFactory.provideViewModel(new ProfileModule(), a, app.userService(), app.websiteService())));
    // The my-mail service comes from the provider held by the component's myMailScreensInjectors,
    // not from the AppComponent, and get() is called afresh on every injection of this screen.
    activity(map, component, EditProfileActivity.class, (a, app) -> EditProfileActivity_MembersInjector.injectViewModel(a, EditProfileModule_ProvideViewModelFactory.provideViewModel(
        new EditProfileModule(), a, app.addressService(), component.myMailScreensInjectors.myMailServiceProvider.get(), app.userService())));
    // Builds the extra e-mail view model from the preference service and the user service, both
    // taken from the AppComponent.
    activity(map, component, ExtraEmailAddressActivity.class, (a, app) -> ExtraEmailAddressActivity_MembersInjector.injectViewModel(a,
        ExtraEmailAddressModule_ProvideViewModelFactory.provideViewModel(new ExtraEmailAddressModule(), a, app.servicesPreferenceService(), app.userService())));
    activity(map, component, ProfileQrCodeActivity.class, (a, app) -> ProfileQrCodeActivity_MembersInjector.injectViewModel(a,
        ProfileQrCodeModule_ProvideViewModelFactory.provideViewModel(new ProfileQrCodeModule(), a, app.userService())));
    // This screen gets no view model here, only the authentication service on top of its base
    // members.
    activity(map, component, ProfileExplanationActivity.class, (a, app) -> ProfileExplanationActivity_MembersInjector.injectAuthenticationService(a, app.authenticationService()));
    activity(map, component, OrderOverviewActivity.class, (a, app) -> OrderOverviewActivity_MembersInjector.injectViewModel(a,
        OrderOverviewModule_ProvideViewModelFactory.provideViewModel(new OrderOverviewModule(), a, app.sendApiService())));
    activity(map, component, OrderDetailActivity.class, (a, app) -> OrderDetailActivity_MembersInjector.injectViewModel(a,
        OrderDetailModule_ProvideViewModelFactory.provideViewModel(new OrderDetailModule(), a, app.websiteService())));
    // Two own members are set in a fixed order: the notification update service first, then the
    // view model built from the notification service.
    activity(map, component, NotificationsActivity.class, (a, app) -> {
      NotificationsActivity_MembersInjector.injectNotificationUpdateService(a, app.servicesNotificationUpdateService());
      NotificationsActivity_MembersInjector.injectViewModel(a, NotificationsActivityModule_ProvideViewModelFactory.provideViewModel(new NotificationsActivityModule(), a, app.notificationService()));
    });
    // Uses the module's provideDisclaimerViewModel method, whose name differs from the
    // provideViewModel pattern used by the screens above.
    activity(map, component, DisclaimerActivity.class, (a, app) -> DisclaimerActivity_MembersInjector.injectViewModel(a,
        DisclaimerModule_ProvideDisclaimerViewModelFactory.provideDisclaimerViewModel(new DisclaimerModule(), a, app.websiteService())));
    // Built by hand instead of through the activity helper because this activity has the
    // view-binding bases: it receives ViewBindingBaseActivity and ViewBindingNavigationActivity
    // members and no BaseActivity members or features preferences. As in the helpers, the factory
    // ignores the instance passed to create and returns one injector that works on whatever
    // activity it is given.
    AndroidInjector.Factory<DeliveryPreferencesActivity> deliveryPreferences = instance -> a -> {
      AppComponent app = app(a);
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      // The preference service comes from the AppComponent, while the analytics use case, flagship
      // service and error view helper come from the features component.
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(a, app.servicesPreferenceService());
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessFlagshipService(component));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      // The view model is set last, after every base member, matching the order the helpers keep.
      DeliveryPreferencesActivity_MembersInjector.injectViewModel(a, DeliveryPreferencesModule_ProvideViewModelFactory.provideViewModel(
          new DeliveryPreferencesModule(), a, app.authenticationService(), app.websiteService()));
    };
    // The Provider returns the same factory object on every lookup, so repeated lookups build
    // nothing new.
    map.put(DeliveryPreferencesActivity.class, () -> deliveryPreferences);
    // the QR code screen's barcode fragment (app's), as the shipment component injects it
    AndroidInjector.Factory<ShowBarcodeFragment> showBarcode = instance -> f -> {
      // Hand-built for the same reason as the delivery preferences entry: this fragment has the
      // view-binding base, so it receives ViewBindingBaseFragment members rather than the
      // NavigationFragment ones. The AppComponent is resolved through requireActivity(), so the
      // fragment must be attached.
      AppComponent app = app(f.requireActivity());
      DaggerFragment_MembersInjector.injectAndroidInjector(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      // Only the notification update service comes from the AppComponent; the dispatching
      // injector, error view helper and analytics use case come from the features component.
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(f, app.servicesNotificationUpdateService());
      // The barcode view model is built from the fragment alone and takes no service.
      ShowBarcodeFragment_MembersInjector.injectViewModel(f, ShowBarcodeModule_ProvideShowBarcodeViewModelFactory.provideShowBarcodeViewModel(new ShowBarcodeModule(), f));
    };
    // Registers the barcode factory under its class, like the delivery preferences entry.
    map.put(ShowBarcodeFragment.class, () -> showBarcode);
    // features, part 2: the post-office map and the office detail it opens
    activity(map, component, nl.elridex.features.map.ui.PostOfficeMapActivity.class, (activity, app) -> { });
    // Starts from the fragment helper's base members and then sets the features preferences by
    // hand, because the fragment helper does not set them.
    fragment(map, component, nl.elridex.features.map.ui.PostOfficeMapFragment.class, (fragment, app) -> {
      FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app));
      // The location provider is built from requireContext() on each injection through a new
      // FeaturesModule, so the fragment must be attached to a context.
      nl.elridex.features.map.ui.PostOfficeMapFragment_MembersInjector.injectUserLocationProvider(fragment, new FeaturesModule().getUserLocationProvider(fragment.requireContext()));
      // The map view model is built from the location API service and the user service, both from
      // the AppComponent.
      nl.elridex.features.map.ui.PostOfficeMapFragment_MembersInjector.injectViewModel(fragment, nl.elridex.features.map.di.PostOfficeMapFragmentModule_ProvideViewModelFactory.provideViewModel(
          new nl.elridex.features.map.di.PostOfficeMapFragmentModule(), fragment, app.locationApiService(), app.userService()));
    });
    // features, part 2: the reroute screens (the shipment detail opens them by FeatureModule.Reroute, OrderService the payment by name)
    activity(map, component, RerouteActivity.class, (activity, app) -> RerouteActivity_MembersInjector.injectViewModel(activity,
        RerouteModule_ProvideRerouteActivityViewModelFactory.provideRerouteActivityViewModel(new RerouteModule(), activity, app.mailboxService(),
            SendACardInjectors.orderService(component, activity), app.rerouteService())));
    // The payment step of rerouting gets the reroute service and the website service, and no order
    // service.
    activity(map, component, ReroutePaymentActivity.class, (activity, app) -> ReroutePaymentActivity_MembersInjector.injectViewModel(activity,
        RerouteModule_ProvidePaymentViewModelFactory.providePaymentViewModel(new RerouteModule(), activity, app.rerouteService(), app.websiteService())));
    // These reroute fragments are registered with the plain fragment helper, so their features
    // preferences are set here, in the same way featuresFragment does for the send screens.
    fragment(map, component, RerouteOptionsFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    fragment(map, component, ReroutePostOfficeDetailFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    fragment(map, component, RerouteLetterPackStationDetailsFragment.class, (fragment, app) -> FeaturesFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    // Receives only the NavigationFragment base members.
    fragment(map, component, RerouteOtherAddressPickTimeFragment.class, (fragment, app) -> { });
    // Sets the features preferences through this fragment's own members injector instead of
    // FeaturesFragment_MembersInjector.
    fragment(map, component, RerouteOtherAddressSummaryFragment.class, (fragment, app) -> RerouteOtherAddressSummaryFragment_MembersInjector.injectFeaturesPreferences(fragment, preferences(app)));
    // The plain helper sets only the Android injector, so all other base members are set here.
    // Unlike the fragment helper, the error view helper and analytics use case come from the
    // AppComponent rather than the features component.
    plain(map, component, PostOfficeDetailFragment.class, (fragment, app) -> {
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(fragment, app.errorViewHelper());
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(fragment, app.analyticsUseCase());
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(fragment, app.servicesNotificationUpdateService());
      // The detail view model takes only the fragment, so it needs no service from either
      // component.
      PostOfficeDetailFragment_MembersInjector.injectViewModel(fragment, PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory.providePostOfficeDetailViewModel(new PostOfficeDetailModule(), fragment));
    });
    // The opening-hours and popular-hours child fragments get only the Android injector and their
    // view model; each injection builds a new PostOfficeDetailModule.
    plain(map, component, PostOfficeDetailOpeningHoursFragment.class, (fragment, app) -> PostOfficeDetailOpeningHoursFragment_MembersInjector.injectViewModel(fragment,
        PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory.providePostOfficeDetailOpeningHoursViewModel(new PostOfficeDetailModule(), fragment)));
    // Same shape as the opening-hours entry, using the popular-hours provider method of the same
    // module.
    plain(map, component, PostOfficeDetailPopularHoursFragment.class, (fragment, app) -> PostOfficeDetailPopularHoursFragment_MembersInjector.injectViewModel(fragment,
        PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory.providePostOfficeDetailPopularHoursViewModel(new PostOfficeDetailModule(), fragment)));
    // the personal photo stamp: intro, type, crop, options, customer information, summary, bank
    SelfieStampModule stamp = new SelfieStampModule();
    // One SelfieStampModule, created once per putAll call, is captured by every photo stamp lambda
    // and reused on each injection. The intro, type selection, crop, summary and bank screens all
    // build their view models from the selfie stamp service.
    activity(map, component, StampIntroActivity.class, (activity, app) -> StampIntroActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampIntroViewModelFactory.provideStampIntroViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, StampTypeSelectionActivity.class, (activity, app) -> StampTypeSelectionActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampTypeSelectionViewModelFactory.provideStampTypeSelectionViewModel(stamp, activity, app.selfieStampService())));
    activity(map, component, StampEditActivity.class, (activity, app) -> StampEditActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampEditViewModelFactory.provideStampEditViewModel(stamp, activity, app.selfieStampService())));
    // The options screen also receives the authentication service, set before its view model,
    // which additionally takes the user service.
    activity(map, component, StampTypeOptionsActivity.class, (activity, app) -> {
      StampTypeOptionsActivity_MembersInjector.injectAuthenticationService(activity, app.authenticationService());
      StampTypeOptionsActivity_MembersInjector.injectViewModel(activity, SelfieStampModule_ProvideStampTypeOptionsViewModelFactory
          .provideStampTypeOptionsViewModel(stamp, activity, app.selfieStampService(), app.userService()));
    });
    // The customer information screen builds a new StampCustomerInformationModule per injection
    // and needs only the address service.
    activity(map, component, StampCustomerInformationActivity.class, (activity, app) -> StampCustomerInformationActivity_MembersInjector.injectViewModel(activity,
        StampCustomerInformationModule_BindViewModelFactory.bindViewModel(new StampCustomerInformationModule(), activity, app.addressService())));
    activity(map, component, StampOrderSummaryActivity.class, (activity, app) -> StampOrderSummaryActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideStampOrderSummaryViewModelFactory.provideStampOrderSummaryViewModel(stamp, activity, app.selfieStampService())));
    // The bank selection view model is provided by the shared stamp module, like the other stamp
    // screens.
    activity(map, component, BankOptionSelectionActivity.class, (activity, app) -> BankOptionSelectionActivity_MembersInjector.injectViewModel(activity,
        SelfieStampModule_ProvideBankOptionsSelectionViewModelFactory.provideBankOptionsSelectionViewModel(stamp, activity, app.selfieStampService())));
    // the pending shipments of a mailbox, opened from the shipment list's pending card
    activity(map, component, SearchedShipmentListActivity.class, (activity, app) -> {
      // The order service is fetched once and reused for the field and for the view model, so
      // within one injection both hold the same object.
      OrderService orderService = SendACardInjectors.orderService(component, activity);
      // The my-mail service comes from the provider held by the component's
      // myMailScreensInjectors, and the tracking service from the features component's access
      // method.
      SearchedShipmentListActivity_MembersInjector.injectMymailService(activity, component.myMailScreensInjectors.myMailServiceProvider.get());
      SearchedShipmentListActivity_MembersInjector.injectOrderService(activity, orderService);
      SearchedShipmentListActivity_MembersInjector.injectTrackingService(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessTrackingService(component));
      // A new ABTestService is built from the AppComponent's flagship service on every injection.
      // getFeaturesPreferences() is already set because the activity helper runs before this
      // lambda.
      SearchedShipmentListActivity_MembersInjector.injectViewModel(activity, SearchedShipmentListModule_ProvideViewModelFactory.provideViewModel(new SearchedShipmentListModule(),
          activity, app.mailboxService(), orderService, app.authenticationService(), activity.getFeaturesPreferences(), new ABTestService(app.flagshipService())));
    });
    // Registers the send-flow screens last. None of their classes appear above, so no entry here
    // is replaced.
    SendScreens.putAll(map, component);
  }

  /** features, part 3: the send choice, parcel flow, address finder, basket, stamp codes and payment result. */
  private static final class SendScreens {
    /**
     * Uses the same helpers and the same component as the outer putAll; c is the features
     * component whose members the base injectors read.
     */
    static void putAll(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
        DaggerFeaturesComponent.FeaturesComponentImpl c) {
      // The select-send view model receives only the send service that the order service exposes,
      // not the order service itself.
      activity(map, c, SelectSendActivity.class, (a, app) -> SelectSendActivity_MembersInjector.injectViewModel(a,
          new SelectSendModule().provideSelectSendViewModel(a, SendACardInjectors.orderService(c, a).getSendService())));
      activity(map, c, PrintSendLabelActivity.class, (a, app) -> { });
      // Sets the authentication service before the view model. The view model takes the send
      // service, the order service, the split-install loader, the module hand-off service and the
      // authentication service.
      activity(map, c, SendParcelActivity.class, (a, app) -> {
        SendParcelActivity_MembersInjector.injectAuthenticationService(a, app.authenticationService());
        SendParcelActivity_MembersInjector.injectViewModel(a, SendParcelModule_ProvideSendParcelActivityViewModelFactory.provideSendParcelActivityViewModel(
            new SendParcelModule(), a, SendACardInjectors.orderService(c, a).getSendService(), SendACardInjectors.orderService(c, a), app.splitInstallLoader(), app.moduleHandOffService(), app.authenticationService()));
      });
      // featuresFragment with an empty lambda gives this fragment its NavigationFragment base
      // members and features preferences, and nothing else.
      featuresFragment(map, c, PrintInRetailExplanationFragment.class, (f, app) -> { });
      featuresFragment(map, c, SendCatalogueSelectionFragment.class, (f, app) -> {
        // The fragment passes requireContext() as the context for orderService, where the activity
        // screens pass the activity itself, so the fragment must be attached when injected.
        SendCatalogueSelectionFragment_MembersInjector.injectOrderService(f, SendACardInjectors.orderService(c, f.requireContext()));
        // The catalogue selection view model combines the send service with the prices and website
        // services from the AppComponent.
        SendCatalogueSelectionFragment_MembersInjector.injectViewModel(f, SendParcelModule_ProvideSendCatalogueSelectionViewModelFactory.provideSendCatalogueSelectionViewModel(
            new SendParcelModule(), f, SendACardInjectors.orderService(c, f.requireContext()).getSendService(), app.pricesService(), app.websiteService()));
      });
      // This sub-selection fragment receives only the order service on top of its base members and
      // preferences.
      featuresFragment(map, c, SendCatalogueSubselectionFragment.class, (f, app) ->
          SendCatalogueSubselectionFragment_MembersInjector.injectOrderService(f, SendACardInjectors.orderService(c, f.requireContext())));
      // The parcel detail view model needs only the user service.
      featuresFragment(map, c, SendParcelDetailFragment.class, (f, app) -> SendParcelDetailFragment_MembersInjector.injectViewModel(f,
          SendParcelModule_ProvideSendParcelDetailViewModelFactory.provideSendParcelDetailViewModel(new SendParcelModule(), f, app.userService())));
      AndroidInjector.Factory<SendAddressFragment> address = instance -> f -> {
        // Built by hand: SendACardInjectors.fragment runs first with the features component and
        // this fragment, and only then is the view model set.
        SendACardInjectors.fragment(c, f);
        // The AppComponent is resolved here through requireActivity(), so the fragment must be
        // attached when the injector runs.
        SendAddressFragment_MembersInjector.injectViewModel(f, new SendAddressModule().provideViewModel(f, app(f.requireActivity()).addressService()));
      };
      // Registers the address fragment factory; its Provider returns the same factory on every
      // lookup.
      map.put(SendAddressFragment.class, () -> address);
      activity(map, c, AddressFinderActivity.class, (a, app) -> { });
      // The postal code result view model is made through the module's bindViewModel method, with
      // the address service.
      activity(map, c, PostalCodeFinderResultActivity.class, (a, app) -> PostalCodeFinderResultActivity_MembersInjector.injectViewModel(a,
          PostalCodeFinderModule_BindViewModelFactory.bindViewModel(new PostalCodeFinderModule(), a, app.addressService())));
      // The address and postal code finder fragments each receive the AppComponent's
      // lorroviaService before their view model is set.
      featuresFragment(map, c, FindAddressFragment.class, (f, app) -> {
        FindAddressFragment_MembersInjector.injectLorroviaService(f, app.lorroviaService());
        FindAddressFragment_MembersInjector.injectViewModel(f, FindAddressModule_GetViewModelFactory.getViewModel(new FindAddressModule(), f, app.addressService()));
      });
      // Same shape as the address finder, using FindPostalCodeModule's bindViewModel.
      featuresFragment(map, c, FindPostalCodeFragment.class, (f, app) -> {
        FindPostalCodeFragment_MembersInjector.injectLorroviaService(f, app.lorroviaService());
        FindPostalCodeFragment_MembersInjector.injectViewModel(f, FindPostalCodeModule_BindViewModelFactory.bindViewModel(new FindPostalCodeModule(), f, app.addressService()));
      });
      // The basket view model receives an order service and that service's send service, plus the
      // website service.
      activity(map, c, ShoppingBasketActivity.class, (a, app) -> ShoppingBasketActivity_MembersInjector.injectViewModel(a,
          ShoppingBasketModule_ProvideShoppingBasketViewModelFactory.provideShoppingBasketViewModel(
              new ShoppingBasketModule(), a, SendACardInjectors.orderService(c, a), SendACardInjectors.orderService(c, a).getSendService(), app.websiteService())));
      activity(map, c, StampCodeExplanationActivity.class, (a, app) -> { });
      // orders is fetched once, stored on the activity and captured by the supplier. The supplier
      // runs only when the activity's ViewModelStore holds no StampCodeSelectionViewModel. After a
      // configuration change, the stored view model keeps the order service it was built with,
      // while a.orderService gets the one fetched during that later injection.
      activity(map, c, StampCodeSelectionActivity.class, (a, app) -> {
        OrderService orders = SendACardInjectors.orderService(c, a);
        a.orderService = orders;
        a.viewModel = viewModel(a, () -> new StampCodeSelectionViewModel(orders.getSendService(), app.pricesService(), orders, app.websiteService()),
            StampCodeSelectionViewModel.class);
      });
      // This view model is made by calling the module's method on every injection rather than
      // through the viewModel helper.
      activity(map, c, nl.elridex.features.stampcode.StampCodeActivity.class, (a, app) ->
          a.viewModel = new nl.elridex.features.stampcode.StampCodeModule().provideStampCodeViewModel(a, SendACardInjectors.orderService(c, a).getSendService()));
      // The print-in-retail view model is built from the activity alone.
      activity(map, c, nl.elridex.features.print.PrintInRetailActivity.class, (a, app) -> nl.elridex.features.print.PrintInRetailActivity_MembersInjector.injectViewModel(a,
          nl.elridex.features.print.PrintInRetailModule_ProvidePrintInRetailViewModelFactory.providePrintInRetailViewModel(new nl.elridex.features.print.PrintInRetailModule(), a)));
      // The order service and the tracking service are set before the view model. The tracking
      // service comes from the AppComponent here, whereas SearchedShipmentListActivity takes it
      // from the features component.
      activity(map, c, HandlePaymentResultActivity.class, (a, app) -> {
        HandlePaymentResultActivity_MembersInjector.injectOrderService(a, SendACardInjectors.orderService(c, a));
        HandlePaymentResultActivity_MembersInjector.injectTrackingService(a, app.trackingService());
        // A new FeaturesModule supplies the file directory from the activity.
        // getFeaturesPreferences() already holds the value set by the activity helper.
        HandlePaymentResultActivity_MembersInjector.injectViewModel(a, HandlePaymentResultModule_ProvideHandlePaymentResultViewModelFactory.provideHandlePaymentResultViewModel(
            new HandlePaymentResultModule(), a, SendACardInjectors.orderService(c, a), a.getFeaturesPreferences(), new FeaturesModule().provideSendACardFileDirectory(a)));
      });
    }

    /**
     * Wraps the fragment helper for fragments with the features base: after the NavigationFragment
     * members, the features preferences are set, and only then the screen's own lambda runs, so
     * that lambda can rely on them.
     */
    private static <T extends FeaturesFragment> void featuresFragment(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
        DaggerFeaturesComponent.FeaturesComponentImpl c, Class<T> type, ScreenInjector<T> own) {
      fragment(map, c, type, (f, app) -> {
        // preferences(app) builds a FeaturesPreferences on each injection, so each fragment gets
        // whatever the module returns for that call.
        FeaturesFragment_MembersInjector.injectFeaturesPreferences(f, preferences(app));
        own.inject(f, app);
      });
    }
  }

  /**
   * Builds the features preferences from the AppComponent's preference service and a Moshi
   * instance derived from the app's Moshi by the features module. Nothing is cached here: each
   * call creates two FeaturesModule objects and returns what the module provides.
   */
  static FeaturesPreferences preferences(AppComponent app) {
    return new FeaturesModule().provideAppPreferenceService(app.servicesPreferenceService(), new FeaturesModule().provideFeaturesModuleMoshi(app.moshi()));
  }

  /** Injects a screen's own members once its base members are set. */
  interface ScreenInjector<T> {
    /**
     * Called after the helper has set the base members, with the AppComponent already resolved for
     * this screen.
     */
    void inject(T instance, AppComponent app);
  }

  /**
   * Returns the view model of class type stored in owner's ViewModelStore, creating it through
   * provider only when none is stored yet. For example, the first injection of a fresh activity
   * calls provider.get() once; after a rotation the store still holds that instance and provider
   * is not called.
   */
  static <T extends ViewModel> T viewModel(ViewModelStoreOwner owner, Provider<T> provider, Class<T> type) {
    return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <V extends ViewModel> V create(Class<V> modelClass) {
        // The factory ignores modelClass and always returns the provider's object. The unchecked
        // cast matches because the factory is only reached through get(type), and type is the
        // class the provider produces.
        return (V) provider.get();
      }
    }).get(type);
  }

  private static AppComponent app(Activity activity) {
    // The Application must implement AppComponentProvider, or this cast throws ClassCastException.
    // provideAppComponent() is called again on every injection.
    return ((AppComponentProvider) activity.getApplication()).provideAppComponent();
  }

  /**
   * Registers an activity with the BaseActivity and NavigationActivity bases. Its injector sets,
   * in order, the dispatching injector, the base members and the features preferences, and runs
   * the screen's own lambda last.
   */
  static <T extends NavigationFeaturesActivity> void activity(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    // The outer lambda is AndroidInjector.Factory.create; it ignores the instance it is given and
    // returns an injector that works on whichever activity is passed to inject.
    AndroidInjector.Factory<T> factory = instance -> activity -> {
      AppComponent app = app(activity);
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      // The preference, lorrovia and messages services come from the AppComponent; the analytics
      // use case, error view helper and remote config service come from the features component.
      BaseActivity_MembersInjector.injectPreferenceService(activity, app.servicesPreferenceService());
      BaseActivity_MembersInjector.injectAnalyticsService(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      BaseActivity_MembersInjector.injectLorroviaService(activity, app.lorroviaService());
      NavigationActivity_MembersInjector.injectErrorViewHelper(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      NavigationActivity_MembersInjector.injectRemoteConfigService(activity, DaggerFeaturesComponent.FeaturesComponentImpl.accessRemoteConfigService(component));
      NavigationActivity_MembersInjector.injectMessagesService(activity, app.messagesService());
      // Must stay before own.inject: the SearchActivity, SearchedShipmentListActivity and
      // HandlePaymentResultActivity lambdas read getFeaturesPreferences() while they build their
      // view models.
      activity.setFeaturesPreferences(preferences(app));
      own.inject(activity, app);
    };
    // Stores a Provider that always returns this one factory, so a lookup builds nothing new.
    map.put(type, () -> factory);
  }

  /** A fragment with no features base: its injector, then its own members. */
  private static <T extends dagger.android.support.DaggerFragment> void plain(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    // Sets only the dispatching injector and leaves every other member to the screen's lambda. The
    // AppComponent is resolved through requireActivity(), so the fragment must be attached.
    AndroidInjector.Factory<T> factory = instance -> fragment -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      own.inject(fragment, app(fragment.requireActivity()));
    };
    map.put(type, () -> factory);
  }

  /**
   * Registers a fragment with the BaseFragment and NavigationFragment bases, which hold no
   * features preferences; featuresFragment adds those.
   */
  static <T extends NavigationFragment> void fragment(
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map,
      DaggerFeaturesComponent.FeaturesComponentImpl component, Class<T> type, ScreenInjector<T> own) {
    AndroidInjector.Factory<T> factory = instance -> fragment -> {
      // Resolved first through requireActivity(), so injecting a fragment that is not attached
      // throws before any member is set.
      AppComponent app = app(fragment.requireActivity());
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
      // The error view helper, analytics use case and notification update service come from the
      // features component.
      BaseFragment_MembersInjector.injectErrorViewHelper(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
      BaseFragment_MembersInjector.injectAnalyticsService(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
      BaseFragment_MembersInjector.injectNotificationUpdateService(fragment, DaggerFeaturesComponent.FeaturesComponentImpl.accessNotificationUpdateService(component));
      // The authentication and user services come from the AppComponent.
      NavigationFragment_MembersInjector.injectAuthenticationService(fragment, app.authenticationService());
      NavigationFragment_MembersInjector.injectUserService(fragment, app.userService());
      // Runs last, so the screen's lambda sees every base member already set.
      own.inject(fragment, app);
    };
    map.put(type, () -> factory);
  }
}
