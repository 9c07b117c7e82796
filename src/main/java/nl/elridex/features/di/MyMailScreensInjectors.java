package nl.elridex.features.di;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.activity.BaseActivity_MembersInjector;
import nl.elridex.app.activity.NavigationActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.fragment.BaseFragment_MembersInjector;
import nl.elridex.app.fragment.NavigationFragment_MembersInjector;
import nl.elridex.features.activity.FeaturesFragment_MembersInjector;
import nl.elridex.features.activity.NavigationFeaturesActivity;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.mymail.*;
import nl.elridex.features.mymail.detail.*;
import nl.elridex.features.mymail.overview.*;

/**
 * The injectors of the MyMail screens (letter overview, detail pager and zoom, activation and
 * unsubscribe flows, FAQ), which the features component maps by class beside its subcomponents.
 * The older screens' members come from the app component; one MyMailService is shared by all of
 * them, so a letter deleted or read on one screen is not served from another's cache.
 */
final class MyMailScreensInjectors {
  private final DaggerFeaturesComponent.FeaturesComponentImpl component;

  private final AppComponent app;

  private final FeaturesModule featuresModule;

  private final Provider<FeaturesPreferences> featuresPreferencesProvider;

  final Provider<MyMailService> myMailServiceProvider;

  final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories;

  MyMailScreensInjectors(DaggerFeaturesComponent.FeaturesComponentImpl component, AppComponent app) {
    this.component = component;
    this.app = app;
    this.featuresModule = DaggerFeaturesComponent.FeaturesComponentImpl.accessFeaturesModule(component);
    this.featuresPreferencesProvider = () -> FeaturesModule_ProvideAppPreferenceServiceFactory.provideAppPreferenceService(featuresModule, app.servicesPreferenceService(), moshi());
    this.myMailServiceProvider = DoubleCheck.provider(FeaturesModule_GetMymailServiceFactory.create(featuresModule, app::myMailApiService, app::authenticationService, featuresPreferencesProvider));
    this.factories = MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
        .put(MailOverviewActivity.class, factory((MailOverviewActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MailOverviewActivity_MembersInjector.injectMyMailService(a, myMailServiceProvider.get());
          MailOverviewActivity_MembersInjector.injectViewModel(a, MailOverviewModule_ProvideViewModelFactory.provideViewModel(new MailOverviewModule(), a, myMailServiceProvider.get()));
        }))
        .put(MyMailDetailPagerActivity.class, factory((MyMailDetailPagerActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MyMailDetailPagerActivity_MembersInjector.injectViewModel(a, MyMailDetailPagerModule_ProvideViewModelFactory.provideViewModel(new MyMailDetailPagerModule(), a, myMailServiceProvider.get()));
        }))
        .put(MyMailDetailLetterFragment.class, factory((MyMailDetailLetterFragment f) -> {
          DaggerFragment_MembersInjector.injectAndroidInjector(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
          BaseFragment_MembersInjector.injectAnalyticsService(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
          BaseFragment_MembersInjector.injectErrorViewHelper(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
          BaseFragment_MembersInjector.injectNotificationUpdateService(f, DaggerFeaturesComponent.FeaturesComponentImpl.accessNotificationUpdateService(component));
          NavigationFragment_MembersInjector.injectAuthenticationService(f, app.authenticationService());
          NavigationFragment_MembersInjector.injectUserService(f, app.userService());
          FeaturesFragment_MembersInjector.injectFeaturesPreferences(f, featuresPreferencesProvider.get());
          MyMailDetailLetterFragment_MembersInjector.injectLorroviaService(f, app.lorroviaService());
          MyMailDetailLetterFragment_MembersInjector.injectViewModel(f, MyMailDetailLetterModule_ProvideViewModelFactory.provideViewModel(new MyMailDetailLetterModule(), f, myMailServiceProvider.get(), DaggerFeaturesComponent.FeaturesComponentImpl.accessRemoteConfigService(component)));
        }))
        .put(MailLetterZoomActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailFaqActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailNotAvailableActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailActivationPendingActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailUnsubscribePendingActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailUnsubscribeAddressSuccessActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailUnsubscribeCheckAddressSuccessActivity.class, factory(this::injectNavigationFeaturesActivity))
        .put(MymailRequestActivationIntroActivity.class, factory((MymailRequestActivationIntroActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailRequestActivationIntroActivity_MembersInjector.injectAuthenticationService(a, app.authenticationService());
          MymailRequestActivationIntroActivity_MembersInjector.injectViewModel(a, MymailRequestActivationIntroModule_ProvideViewModelFactory.provideViewModel(new MymailRequestActivationIntroModule(), a, myMailServiceProvider.get(), app.authenticationService(), app.userService(), app.unreadService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessSplitInstallLoader(component)));
        }))
        .put(MymailRequestActivationSuccessActivity.class, factory((MymailRequestActivationSuccessActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailRequestActivationSuccessActivity_MembersInjector.injectViewModel(a, MymailRequestActivationSuccessModule_ProvideViewModelFactory.provideViewModel(new MymailRequestActivationSuccessModule(), a, DaggerFeaturesComponent.FeaturesComponentImpl.accessTrackingService(component), app.userService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component)));
        }))
        .put(MymailEnterActivationCodeActivity.class, factory((MymailEnterActivationCodeActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailEnterActivationCodeActivity_MembersInjector.injectViewModel(a, MymailEnterActivationCodeModule_ProvideViewModelFactory.provideViewModel(new MymailEnterActivationCodeModule(), a, myMailServiceProvider.get(), app.notificationService()));
        }))
        .put(MymailEnterActivationCodeSuccessActivity.class, factory((MymailEnterActivationCodeSuccessActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailEnterActivationCodeSuccessActivity_MembersInjector.injectNotificationUpdateService(a, DaggerFeaturesComponent.FeaturesComponentImpl.accessNotificationUpdateService(component));
          MymailEnterActivationCodeSuccessActivity_MembersInjector.injectMymailService(a, myMailServiceProvider.get());
          MymailEnterActivationCodeSuccessActivity_MembersInjector.injectViewModel(a, MymailEnterActivationCodeSuccessModule_ProvideViewModelFactory.provideViewModel(new MymailEnterActivationCodeSuccessModule(), a, DaggerFeaturesComponent.FeaturesComponentImpl.accessTrackingService(component), app.userService(), DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component), app.notificationService()));
        }))
        .put(MymailRequestConsentActivity.class, factory((MymailRequestConsentActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailRequestConsentActivity_MembersInjector.injectViewModel(a, MymailRequestConsentModule_ProvideViewModelFactory.provideViewModel(new MymailRequestConsentModule(), a, myMailServiceProvider.get()));
        }))
        .put(MymailUnsubscribeActivity.class, factory((MymailUnsubscribeActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailUnsubscribeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeActivityModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeActivityModule(), a, myMailServiceProvider.get()));
        }))
        .put(MymailUnsubscribeAddressRequestCodeActivity.class, factory((MymailUnsubscribeAddressRequestCodeActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailUnsubscribeAddressRequestCodeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeAddressRequestCodeModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeAddressRequestCodeModule(), a, myMailServiceProvider.get()));
        }))
        .put(MymailUnsubscribeAddressEnterCodeActivity.class, factory((MymailUnsubscribeAddressEnterCodeActivity a) -> {
          injectNavigationFeaturesActivity(a);
          MymailUnsubscribeAddressEnterCodeActivity_MembersInjector.injectViewModel(a, MymailUnsubscribeAddressEnterCodeModule_ProvideViewModelFactory.provideViewModel(new MymailUnsubscribeAddressEnterCodeModule(), a, myMailServiceProvider.get()));
        }))
        .build();
  }

  private Moshi moshi() {
    return FeaturesModule_ProvideFeaturesModuleMoshiFactory.provideFeaturesModuleMoshi(featuresModule, app.moshi());
  }

  private static <T> Provider<AndroidInjector.Factory<?>> factory(AndroidInjector<T> injector) {
    return () -> (AndroidInjector.Factory<T>) instance -> injector;
  }

  /**
   * The members every older screen has: the Android injector first, then BaseActivity's,
   * NavigationActivity's and NavigationFeaturesActivity's.
   */
  private void injectNavigationFeaturesActivity(NavigationFeaturesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(component));
    BaseActivity_MembersInjector.injectPreferenceService(instance, app.servicesPreferenceService());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, DaggerFeaturesComponent.FeaturesComponentImpl.accessAnalyticsUseCase(component));
    BaseActivity_MembersInjector.injectLorroviaService(instance, app.lorroviaService());
    NavigationActivity_MembersInjector.injectMessagesService(instance, app.messagesService());
    NavigationActivity_MembersInjector.injectErrorViewHelper(instance, DaggerFeaturesComponent.FeaturesComponentImpl.accessErrorViewHelper(component));
    NavigationActivity_MembersInjector.injectRemoteConfigService(instance, DaggerFeaturesComponent.FeaturesComponentImpl.accessRemoteConfigService(component));
    instance.featuresPreferences = featuresPreferencesProvider.get();
  }
}
