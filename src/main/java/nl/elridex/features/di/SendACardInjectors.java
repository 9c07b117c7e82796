/*
 * Builds a map from each send-a-card screen class to a factory; every factory ignores the instance
 * it is given and returns one fixed injector lambda per class. Each fragment lambda first sets the
 * BaseFragment members through fragment(c, f). It then reaches the app component through the
 * fragment's application context and builds the view model from a fresh module, the flow's order
 * service and the send-a-card directory. orderService keeps one service per features component, so
 * every screen injected through the same component sees the same order. The fragment lambdas call
 * requireContext, so they must run while the fragment is attached.
 */
package nl.elridex.features.di;

import android.content.Context;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import javax.inject.Provider;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.AppComponentProvider;
import nl.elridex.app.font.GoogleFontsLoaderImpl;
import nl.elridex.app.fragment.BaseFragment;
import nl.elridex.app.fragment.BaseFragment_MembersInjector;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.order.OrderService;
import nl.elridex.features.sendacard.SendACardNavHostActivity;
import nl.elridex.features.sendacard.cardpreview.SendACardCardPreviewFragment;
import nl.elridex.features.sendacard.cardpreview.SendACardCardPreviewModule;
import nl.elridex.features.sendacard.cardpreview.fullscreen.SendACardCardPreviewFullscreenActivity;
import nl.elridex.features.sendacard.cardpreview.fullscreen.SendACardCardPreviewFullscreenModule;
import nl.elridex.features.sendacard.choosebank.SendACardChooseBankFragment;
import nl.elridex.features.sendacard.choosebank.SendACardChooseBankModule;
import nl.elridex.features.sendacard.choosetype.SendACardChooseTypeFragment;
import nl.elridex.features.sendacard.choosetype.SendACardChooseTypeModule;
import nl.elridex.features.sendacard.editcontent.SendACardEditContentFragment;
import nl.elridex.features.sendacard.editcontent.SendACardEditContentModule;
import nl.elridex.features.sendacard.editcontentstyle.SendACardEditContentStyleFragment;
import nl.elridex.features.sendacard.editcontentstyle.SendACardEditContentStyleModule;
import nl.elridex.features.sendacard.editfront.SendACardEditFrontFragment;
import nl.elridex.features.sendacard.editfront.SendACardEditFrontModule;
import nl.elridex.features.sendacard.form.AbstractSendACardFormFragment_MembersInjector;
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverFormFragment;
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverModule;
import nl.elridex.features.sendacard.form.receiver.SendACardReceiverModule_ProvideViewModelFactory;
import nl.elridex.features.sendacard.form.sender.SendACardSenderFormFragment;
import nl.elridex.features.sendacard.form.sender.SendACardSenderModule;
import nl.elridex.features.sendacard.form.sender.SendACardSenderModule_ProvideViewModelFactory;
import nl.elridex.features.sendacard.intro.SendACardIntroFragment;
import nl.elridex.features.sendacard.intro.SendACardIntroModule;
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewFragment;
import nl.elridex.features.sendacard.paymentoverview.SendACardPaymentOverviewModule;

/**
 * The send-a-card screens' injectors, written in the components' style (the 7.3.1 subcomponents
 * that bound them are not in the first commit). The live features component takes use cases only,
 * so the older services come from the app component of the screen's application. One OrderService
 * per features component holds the flow's order across its screens.
 */
final class SendACardInjectors {
  /**
   * Weak keys let an order service be collected once its component is no longer reachable
   * elsewhere. WeakHashMap is not thread-safe, so every access synchronizes on the map itself.
   */
  private static final Map<DaggerFeaturesComponent.FeaturesComponentImpl, OrderService> ORDER_SERVICES = new WeakHashMap<>();

  /**
   * Only static helpers; never instantiated.
   */
  private SendACardInjectors() {
  }

  /**
   * Returns a new map on every call. Nothing is built here: the lambdas only capture c and resolve
   * their services when they run.
   */
  static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories(
      DaggerFeaturesComponent.FeaturesComponentImpl c) {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
    LegacyScreensInjectors.activity(map, c, SendACardNavHostActivity.class, (a, app) -> { });
    // The activity is its own Context, so it is passed straight to orderService and dir.
    LegacyScreensInjectors.activity(map, c, SendACardCardPreviewFullscreenActivity.class, (a, app) ->
        a.viewModel = new SendACardCardPreviewFullscreenModule().provideViewModel(a, orderService(c, a), dir(a)));
    // Fragments are registered through put rather than the shared helper; their base members are
    // set by the local fragment(c, f), which accepts any BaseFragment.
    put(map, SendACardIntroFragment.class, (SendACardIntroFragment f) -> {
      fragment(c, f);
      f.featuresPreferences = LegacyScreensInjectors.preferences(app(f.requireContext()));
      // requireContext throws IllegalStateException if the fragment is not attached, so this
      // injector must run after attach.
      f.viewModel = new SendACardIntroModule().provideViewModel(f, orderService(c, f.requireContext()), app(f.requireContext()).sendACardApiService(), dir(f.requireContext()));
    });
    put(map, SendACardChooseTypeFragment.class, (SendACardChooseTypeFragment f) -> {
      fragment(c, f);
      f.viewModel = new SendACardChooseTypeModule().provideViewModel(f, orderService(c, f.requireContext()), app(f.requireContext()).sendACardApiService(), dir(f.requireContext()));
    });
    put(map, SendACardEditFrontFragment.class, (SendACardEditFrontFragment f) -> {
      fragment(c, f);
      f.viewModel = new SendACardEditFrontModule().provideViewModel(f, orderService(c, f.requireContext()), dir(f.requireContext()));
    });
    put(map, SendACardEditContentFragment.class, (SendACardEditContentFragment f) -> {
      fragment(c, f);
      f.viewModel = new SendACardEditContentModule().provideViewModel(f, orderService(c, f.requireContext()), dir(f.requireContext()));
    });
    put(map, SendACardEditContentStyleFragment.class, (SendACardEditContentStyleFragment f) -> {
      fragment(c, f);
      // A new font loader is made per injection, on the application context rather than the
      // fragment's.
      f.viewModel = new SendACardEditContentStyleModule().provideViewModel(f, new GoogleFontsLoaderImpl(f.requireContext().getApplicationContext(), 0), orderService(c, f.requireContext()), dir(f.requireContext()));
    });
    put(map, SendACardPaymentOverviewFragment.class, (SendACardPaymentOverviewFragment f) -> {
      fragment(c, f);
      // The app component is resolved once and reused for the four services below.
      AppComponent app = app(f.requireContext());
      f.viewModel = new SendACardPaymentOverviewModule().provideViewModel(f, app.authenticationService(), app.userService(), app.sendACardApiService(), orderService(c, f.requireContext()), app.addressService(), dir(f.requireContext()));
    });
    put(map, SendACardCardPreviewFragment.class, (SendACardCardPreviewFragment f) -> {
      fragment(c, f);
      f.viewModel = new SendACardCardPreviewModule().provideViewModel(f, orderService(c, f.requireContext()), dir(f.requireContext()));
    });
    put(map, SendACardChooseBankFragment.class, (SendACardChooseBankFragment f) -> {
      fragment(c, f);
      f.viewModel = new SendACardChooseBankModule().provideViewModel(f, app(f.requireContext()).sendACardApiService(), LegacyScreensInjectors.preferences(app(f.requireContext())), orderService(c, f.requireContext()), dir(f.requireContext()));
    });
    put(map, SendACardSenderFormFragment.class, (SendACardSenderFormFragment f) -> {
      fragment(c, f);
      AppComponent app = app(f.requireContext());
      // Form fragments get their members through their shared abstract base's members injector;
      // preferences are set before the view model.
      AbstractSendACardFormFragment_MembersInjector.injectFeaturesPreferences(f, LegacyScreensInjectors.preferences(app));
      AbstractSendACardFormFragment_MembersInjector.injectViewModel(f, SendACardSenderModule_ProvideViewModelFactory.provideViewModel(new SendACardSenderModule(), f,
          orderService(c, f.requireContext()), app.splitInstallLoader(), app.authenticationService(), app.moduleHandOffService(), dir(f.requireContext())));
    });
    put(map, SendACardReceiverFormFragment.class, (SendACardReceiverFormFragment f) -> {
      fragment(c, f);
      AppComponent app = app(f.requireContext());
      AbstractSendACardFormFragment_MembersInjector.injectFeaturesPreferences(f, LegacyScreensInjectors.preferences(app));
      // The receiver's module takes the same services as the sender's, but in a different
      // parameter order.
      AbstractSendACardFormFragment_MembersInjector.injectViewModel(f, SendACardReceiverModule_ProvideViewModelFactory.provideViewModel(new SendACardReceiverModule(), f,
          app.splitInstallLoader(), app.moduleHandOffService(), orderService(c, f.requireContext()), app.authenticationService(), dir(f.requireContext())));
    });
    return map;
  }

  /**
   * Wraps a ready injector in a factory that ignores the instance passed to create, and a provider
   * that always returns that same factory. All instances of a class therefore share one injector,
   * and a second put for the same class replaces the first.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }

  /**
   * Throws ClassCastException if the application does not implement AppComponentProvider.
   */
  private static AppComponent app(Context context) {
    return ((AppComponentProvider) context.getApplicationContext()).provideAppComponent();
  }

  /**
   * Not cached: each call makes a new FeaturesModule and asks it for the directory for this
   * context.
   */
  private static File dir(Context context) {
    return new FeaturesModule().provideSendACardFileDirectory(context);
  }

  /**
   * Example: the intro fragment and then the payment overview, both injected with the same c, get
   * the same OrderService; a screen injected with another component gets a new one. The lock
   * covers both lookup and creation, so two screens injected at once cannot build two services for
   * one component.
   */
  static OrderService orderService(DaggerFeaturesComponent.FeaturesComponentImpl c, Context context) {
    synchronized (ORDER_SERVICES) {
      OrderService service = ORDER_SERVICES.get(c);
      if (service == null) {
        // The context matters only on the first call for a component, to reach the app component
        // the service is built from.
        AppComponent app = app(context);
        FeaturesModule module = new FeaturesModule();
        // One preferences object is passed to both the send service and the order service.
        FeaturesPreferences preferences = LegacyScreensInjectors.preferences(app);
        service = module.getOrderService(app.rerouteService(),
            module.provideSendService(app.shipmentsOrdersCacheService(), app.sendApiService(), app.authenticationService(), preferences, module.provideFeaturesModuleMoshi(app.moshi())),
            preferences, app.selfieStampService(), app.sendACardApiService());
        ORDER_SERVICES.put(c, service);
      }
      return service;
    }
  }

  /** The older base fragment's members. */
  static void fragment(DaggerFeaturesComponent.FeaturesComponentImpl c, BaseFragment instance) {
    AppComponent app = app(instance.requireContext());
    // The DaggerFragment injector is the features component's dispatching injector, so that
    // fragment's own injection requests go through this component; the other base members come
    // from the app component.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerFeaturesComponent.FeaturesComponentImpl.accessDispatchingAndroidInjector(c));
    BaseFragment_MembersInjector.injectAnalyticsService(instance, app.analyticsUseCase());
    BaseFragment_MembersInjector.injectErrorViewHelper(instance, app.errorViewHelper());
    BaseFragment_MembersInjector.injectNotificationUpdateService(instance, app.notificationUpdateService());
  }
}
