/*
 * Builds, per features component, a map from each MyMail screen class to an injector factory. It
 * does this by calling the shared activity and fragment helpers, so each lambda sets only what is
 * particular to its screen. The constructor first creates the MyMailService provider, then
 * registers every screen into the map in a fixed order. Each lambda receives the screen and an app
 * component. It fills the screen's fields with services from that app component, from the features
 * component's access methods, or from the shared provider. Screens with an empty lambda get only
 * what the helpers set.
 */
package nl.elridex.features.di;

import static nl.elridex.features.di.LegacyScreensInjectors.activity;
import static nl.elridex.features.di.LegacyScreensInjectors.fragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.di.AppComponent;
import nl.elridex.features.activity.FeaturesFragment_MembersInjector;
import nl.elridex.features.mymail.*;
import nl.elridex.features.mymail.detail.*;
import nl.elridex.features.mymail.overview.*;

/**
 * The injectors of the MyMail screens (letter overview, detail pager and zoom, activation and
 * unsubscribe flows, FAQ), which the features component maps by class beside its subcomponents.
 * Their base members are set by LegacyScreensInjectors' activity/fragment helpers, the older
 * services come from the app component; one MyMailService is shared by all of
 * them, so a letter deleted or read on one screen is not served from another's cache.
 */
final class MyMailScreensInjectors {
  /**
   * Read by other code through the field; inside the constructor the lambdas use the local alias
   * assigned on the same line.
   */
  final Provider<MyMailService> myMailServiceProvider;

  /**
   * Filled only by the helper calls in the constructor; being a LinkedHashMap, it iterates in the
   * order the screens are registered below.
   */
  final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();

  MyMailScreensInjectors(DaggerFeaturesComponent.FeaturesComponentImpl component, AppComponent appComponent) {
    // The component's own module instance is used, not a new one, so the service comes from the
    // same module object as the component's other bindings.
    FeaturesModule featuresModule = DaggerFeaturesComponent.FeaturesComponentImpl.accessFeaturesModule(component);
    // DoubleCheck builds the service on the first get() and returns that instance afterwards. The
    // method references and the preferences supplier defer the app component calls until that
    // first get, so nothing is built while the map is filled.
    Provider<MyMailService> myMail = myMailServiceProvider = DoubleCheck.provider(FeaturesModule_GetMymailServiceFactory.create(featuresModule, appComponent::myMailApiService, appComponent::authenticationService, () -> LegacyScreensInjectors.preferences(appComponent)));
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = factories;
    activity(map, component, MailOverviewActivity.class, (a, app) -> {
      // Both this field and the view model below call get(), and both receive the one memoized
      // instance.
      MailOverviewActivity_MembersInjector.injectMyMailService(a, myMail.get());
      // A new module object is made per injection; the view model is built from the activity
      // itself and the shared service.
      MailOverviewActivity_MembersInjector.injectViewModel(a, MailOverviewModule_ProvideViewModelFactory.provideViewModel(new MailOverviewModule(), a, myMail.get()));
    });
    activity(map, component, MyMailDetailPagerActivity.class, (a, app) ->
        MyMailDetailPagerActivity_MembersInjector.injectViewModel(a, MyMailDetailPagerModule_ProvideViewModelFactory.provideViewModel(new MyMailDetailPagerModule(), a, myMail.get())));
    fragment(map, component, MyMailDetailLetterFragment.class, (f, app) -> {
      // The FeaturesFragment base member is set by hand here, with preferences taken from the app
      // component handed to the lambda.
      FeaturesFragment_MembersInjector.injectFeaturesPreferences(f, LegacyScreensInjectors.preferences(app));
      MyMailDetailLetterFragment_MembersInjector.injectLorroviaService(f, app.lorroviaService());
      // The only MyMail view model that also takes the remote config service, which comes from the
      // features component.
      MyMailDetailLetterFragment_MembersInjector.injectViewModel(f, MyMailDetailLetterModule_ProvideViewModelFactory.provideViewModel(new MyMailDetailLetterModule(), f, myMail.get(), DaggerFeaturesComponent.FeaturesComponentImpl.accessRemoteConfigService(component)));
    });
    // These screens have no members of their own, but still need an entry: a lookup by class finds
    // no factory for an unregistered screen.
    activity(map, component, MailLetterZoomActivity.class, (a, app) -> { });
    activity(map, component, MymailFaqActivity.class, (a, app) -> { });
    activity(map, component, MymailNotAvailableActivity.class, (a, app) -> { });
    activity(map, component, MymailActivationPendingActivity.class, (a, app) -> { });
    activity(map, component, MymailUnsubscribePendingActivity.class, (a, app) -> { });
    activity(map, component, MymailUnsubscribeAddressSuccessActivity.class, (a, app) -> { });
    activity(map, component, MymailUnsubscribeCheckAddressSuccessActivity.class, (a, app) -> { });
    activity(map, component, MymailRequestActivationIntroActivity.class, (a, app) -> {
      MymailRequestActivationIntroActivity_MembersInjector.injectAuthenticationService(a, app.authenticationService());
      // The same authentication service call feeds both the field above and the view model; the
      // split install loader comes from the features component, the other services from the app
      // component.
      MymailRequestActivationIntroActivity_MembersInjector.injectViewModel(a, MymailRequestActivationIntroModule_ProvideViewModelFactory.provideViewModel(new MymailRequestActivationIntroModule(), a, myMail.get(), app.authenticationService(), app.userService(), app.unreadService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessSplitInstallLoader(component)));
    });
    // This view model takes no MyMail service, only the user service.
    activity(map, component, MymailRequestActivationActivity.class, (a, app) ->
        MymailRequestActivationActivity_MembersInjector.injectViewModel(a, MymailRequestActivationModule_ProvideMymailRequestActivationViewModelFactory.provideMymailRequestActivationViewModel(new MymailRequestActivationModule(), a, app.userService())));
    // Tracking and analytics come from the features component, the user service from the app
    // component.
    activity(map, component, MymailRequestActivationSuccessActivity.class, (a, app) ->
        MymailRequestActivationSuccessActivity_MembersInjector.injectViewModel(a, MymailRequestActivationSuccessModule_ProvideViewModelFactory.provideViewModel(new MymailRequestActivationSuccessModule(), a, DaggerFeaturesComponent.FeaturesComponentImpl.accessTrackingService(component), app.userService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component))));
    activity(map, component, MymailEnterActivationCodeActivity.class, (a, app) ->
        MymailEnterActivationCodeActivity_MembersInjector.injectViewModel(a, MymailEnterActivationCodeModule_ProvideViewModelFactory.provideViewModel(new MymailEnterActivationCodeModule(), a, myMail.get(), app.notificationService())));
    activity(map, component, MymailEnterActivationCodeSuccessActivity.class, (a, app) -> {
      // The notification update service comes from the features component, while the notification
      // service for the view model below comes from the app component.
      MymailEnterActivationCodeSuccessActivity_MembersInjector.injectNotificationUpdateService(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessNotificationUpdateService(component));
      MymailEnterActivationCodeSuccessActivity_MembersInjector.injectMymailService(a, myMail.get());
      MymailEnterActivationCodeSuccessActivity_MembersInjector.injectViewModel(a, MymailEnterActivationCodeSuccessModule_ProvideViewModelFactory.provideViewModel(new MymailEnterActivationCodeSuccessModule(), a, DaggerFeaturesComponent.FeaturesComponentImpl.accessTrackingService(component), app.userService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component), app.notificationService()));
    });
    // This and the next three screens build their view model from only the activity and the shared
    // service.
    activity(map, component, MymailRequestConsentActivity.class, (a, app) ->
        MymailRequestConsentActivity_MembersInjector.injectViewModel(a, MymailRequestConsentModule_ProvideViewModelFactory.provideViewModel(new MymailRequestConsentModule(), a, myMail.get())));
    activity(map, component, MymailUnsubscribeActivity.class, (a, app) ->
        MymailUnsubscribeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeActivityModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeActivityModule(), a, myMail.get())));
    activity(map, component, MymailUnsubscribeAddressRequestCodeActivity.class, (a, app) ->
        MymailUnsubscribeAddressRequestCodeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeAddressRequestCodeModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeAddressRequestCodeModule(), a, myMail.get())));
    activity(map, component, MymailUnsubscribeAddressEnterCodeActivity.class, (a, app) ->
        MymailUnsubscribeAddressEnterCodeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeAddressEnterCodeModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeAddressEnterCodeModule(), a, myMail.get())));
  }
}
