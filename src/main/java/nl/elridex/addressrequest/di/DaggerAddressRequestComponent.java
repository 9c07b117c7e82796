/*
 * Builds the object graph for an address-request activity and seven fragments, filling their
 * injected fields from one shared parent component. The Builder gathers eight required inputs, and
 * build() passes them to AddressRequestComponentImpl. Its constructor keeps seven of them and runs
 * initialize(), which sets up providers for eight subcomponent factories plus memoized providers
 * for Retrofit and for the request and reply services. At injection time a
 * DispatchingAndroidInjector finds the injected object's class in an eight-entry map, gets the
 * matching factory, creates a subcomponent for that object and calls its inject method. That
 * method fills base-class fields from the parent and, for six of the fragments, a newly built view
 * model that shares the parent's single service instances.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import nl.elridex.addressrequest.AddressRequestActivity;
import nl.elridex.addressrequest.contactdetails.ContactDetailsFragment;
import nl.elridex.addressrequest.contactdetails.ContactDetailsFragment_MembersInjector;
import nl.elridex.addressrequest.contactdetails.ContactDetailsModule;
import nl.elridex.addressrequest.contactdetails.ContactDetailsModule_ProvideViewModelFactory;
import nl.elridex.addressrequest.contactdetails.ContactDetailsViewModel;
import nl.elridex.addressrequest.createrequest.CreateRequestFragment;
import nl.elridex.addressrequest.createrequest.CreateRequestFragment_MembersInjector;
import nl.elridex.addressrequest.createrequest.CreateRequestModule;
import nl.elridex.addressrequest.createrequest.CreateRequestModule_ProvideCreateRequestViewModelFactory;
import nl.elridex.addressrequest.createrequest.CreateRequestViewModel;
import nl.elridex.addressrequest.createrequestinfo.CreateRequestInfoFragment;
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesFragment;
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesFragment_MembersInjector;
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesModule;
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesModule_ProvideCreateRequestViewModelFactory;
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesViewModel;
import nl.elridex.addressrequest.requestoverview.RequestOverviewFragment;
import nl.elridex.addressrequest.requestoverview.RequestOverviewFragment_MembersInjector;
import nl.elridex.addressrequest.requestoverview.RequestOverviewModule;
import nl.elridex.addressrequest.requestoverview.RequestOverviewModule_ProvideViewModelFactory;
import nl.elridex.addressrequest.requestoverview.RequestOverviewViewModel;
import nl.elridex.addressrequest.services.AddressReplyService;
import nl.elridex.addressrequest.services.AddressRequestService;
import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesFragment;
import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesFragment_MembersInjector;
import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesModule;
import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesModule_ProvideCreateRequestViewModelFactory;
import nl.elridex.addressrequest.viewallreplies.ViewAllRepliesViewModel;
import nl.elridex.addressrequest.viewrequest.ViewRequestFragment;
import nl.elridex.addressrequest.viewrequest.ViewRequestFragment_MembersInjector;
import nl.elridex.addressrequest.viewrequest.ViewRequestModule;
import nl.elridex.addressrequest.viewrequest.ViewRequestModule_ProvideCreateRequestViewModelFactory;
import nl.elridex.addressrequest.viewrequest.ViewRequestViewModel;
import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.fragment.ViewBindingBaseFragment_MembersInjector;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.services.services.preferences.PreferenceService;

import retrofit2.Retrofit;

/**
 * Generated implementation of {@link AddressRequestComponent}.
 */
@SuppressWarnings({
        "all",
        "ConstantConditions",
})
public abstract class DaggerAddressRequestComponent {
  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    // Each call returns an independent Builder, so separate components can be assembled without
    // sharing state; only build() turns the collected values into a component.
    return new Builder();
  }

  /**
   * Collects the component's dependencies; every one of them is required by {@link #build()}.
   */
  public static final class Builder {
    /**
     * These eight fields start as null and are set only through the matching setter methods.
     * Setters may be called in any order, and a later call to the same setter replaces the earlier
     * value. build() rejects any field still null.
     */
    private AddressRequestModule addressRequestModule;

    private AnalyticsUseCase analyticsUseCase;

    private AuthenticationService authenticationService;

    private ErrorViewHelper errorViewHelper;

    private ModuleHandOffService moduleHandOffService;

    private NotificationUpdateService notificationUpdateService;

    private PreferenceService preferenceService;

    private TrackingService trackingService;

    private Builder() {
    }

    /**
     * Each setter runs Preconditions.checkNotNull, so a null argument fails at once with a
     * NullPointerException rather than later in build(). The setter returns this so calls can be
     * chained, as in builder().addressRequestModule(m).analyticsUseCase(a)...build().
     */
    public Builder addressRequestModule(AddressRequestModule addressRequestModule) {
      this.addressRequestModule = Preconditions.checkNotNull(addressRequestModule);
      return this;
    }

    public Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase) {
      this.analyticsUseCase = Preconditions.checkNotNull(analyticsUseCase);
      return this;
    }

    public Builder authenticationService(AuthenticationService authenticationService) {
      this.authenticationService = Preconditions.checkNotNull(authenticationService);
      return this;
    }

    public AddressRequestComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first missing
      // input, so all eight setters must have been called before build(). The checks run in the
      // order they are listed here, not in the order the setters appear in the class. If both
      // preferenceService and trackingService are missing, the message names PreferenceService.
      Preconditions.checkBuilderRequirement(addressRequestModule, AddressRequestModule.class);
      Preconditions.checkBuilderRequirement(authenticationService, AuthenticationService.class);
      Preconditions.checkBuilderRequirement(preferenceService, PreferenceService.class);
      Preconditions.checkBuilderRequirement(analyticsUseCase, AnalyticsUseCase.class);
      Preconditions.checkBuilderRequirement(errorViewHelper, ErrorViewHelper.class);
      Preconditions.checkBuilderRequirement(trackingService, TrackingService.class);
      Preconditions.checkBuilderRequirement(moduleHandOffService, ModuleHandOffService.class);
      Preconditions.checkBuilderRequirement(notificationUpdateService, NotificationUpdateService.class);
      // The argument order here must match the constructor parameter order: module,
      // authentication, preference, analytics, error view helper, tracking, hand-off,
      // notification. Several of these types could be swapped by mistake without a compile error
      // only if they shared a type, which they do not, so a mismatch would fail to compile.
      return new AddressRequestComponentImpl(addressRequestModule, authenticationService, preferenceService, analyticsUseCase, errorViewHelper, trackingService, moduleHandOffService, notificationUpdateService);
    }

    /**
     * Chained setter like the others; it rejects null and replaces any earlier value.
     */
    public Builder errorViewHelper(ErrorViewHelper errorViewHelper) {
      this.errorViewHelper = Preconditions.checkNotNull(errorViewHelper);
      return this;
    }

    public Builder moduleHandOffService(ModuleHandOffService moduleHandOffService) {
      this.moduleHandOffService = Preconditions.checkNotNull(moduleHandOffService);
      return this;
    }

    public Builder notificationUpdateService(NotificationUpdateService notificationUpdateService) {
      this.notificationUpdateService = Preconditions.checkNotNull(notificationUpdateService);
      return this;
    }

    public Builder preferenceService(PreferenceService preferenceService) {
      this.preferenceService = Preconditions.checkNotNull(preferenceService);
      return this;
    }

    public Builder trackingService(TrackingService trackingService) {
      this.trackingService = Preconditions.checkNotNull(trackingService);
      return this;
    }
  }

  /**
   * The generated {@link AddressRequestComponent} implementation.
   */
  public static final class AddressRequestComponentImpl implements AddressRequestComponent {
    /**
     * Holds a name for the outer instance, because inside the anonymous Provider classes in
     * initialize() the keyword this refers to the Provider, not the component. Each factory
     * created there receives this reference, so every subcomponent reaches back to the same parent
     * and its shared providers.
     */
    private final AddressRequestComponentImpl addressRequestComponentImpl = this;

    /**
     * These seven references are assigned once in the constructor and read directly by the
     * subcomponents' inject methods. They are handed to every activity and fragment as they are,
     * with no wrapping, so every injected object receives the same instances. The module is not
     * among them; it is only passed into initialize().
     */
    private final ModuleHandOffService moduleHandOffService;

    private final AnalyticsUseCase analyticsUseCase;

    private final TrackingService trackingService;

    private final NotificationUpdateService notificationUpdateService;

    private final AuthenticationService authenticationService;

    private final ErrorViewHelper errorViewHelper;

    private final PreferenceService preferenceService;

    /**
     * Each of these eight providers returns a factory for one activity or fragment type. They are
     * the values of the map built in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), which is
     * how a class is routed to its subcomponent.
     */
    private Provider<ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent.Factory> addressRequestActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent.Factory> createRequestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent.Factory> requestOverviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent.Factory> viewRequestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent.Factory> viewAllRepliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent.Factory> downloadAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent.Factory> createRequestInfoFragmentSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck in initialize(), so the module's Retrofit method runs at most once
     * per component, on the first get(), and later calls return that same object.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Wraps the authentication service given to the Builder so it can be passed where a Provider
     * is expected. Its get() returns that same instance every time.
     */
    private Provider<AuthenticationService> authenticationServiceProvider;

    /**
     * Both service providers are memoized and built from the shared Retrofit provider. Fragment
     * view models call get() each time they are created but always receive the single instance
     * made on the first call.
     */
    private Provider<AddressRequestService> provideAddressRequestServiceProvider;

    private Provider<AddressReplyService> provideAddressReplyServiceProvider;

    /**
     * The seven field assignments come before initialize() so that the fields are set before any
     * provider is set up. The constructor is private; components are only made through
     * Builder.build(), which has already rejected null inputs.
     */
    private AddressRequestComponentImpl(AddressRequestModule addressRequestModuleParam, AuthenticationService authenticationServiceParam, PreferenceService preferenceServiceParam, AnalyticsUseCase analyticsUseCaseParam, ErrorViewHelper errorViewHelperParam, TrackingService trackingServiceParam, ModuleHandOffService moduleHandOffServiceParam, NotificationUpdateService notificationUpdateServiceParam) {
      this.analyticsUseCase = analyticsUseCaseParam;
      this.preferenceService = preferenceServiceParam;
      this.errorViewHelper = errorViewHelperParam;
      this.notificationUpdateService = notificationUpdateServiceParam;
      this.trackingService = trackingServiceParam;
      this.authenticationService = authenticationServiceParam;
      this.moduleHandOffService = moduleHandOffServiceParam;
      // initialize() must complete before any inject call, because the provider fields it sets are
      // null until then. Running it from the constructor guarantees this for every instance that
      // build() returns.
      initialize(addressRequestModuleParam, authenticationServiceParam, preferenceServiceParam, analyticsUseCaseParam, errorViewHelperParam, trackingServiceParam, moduleHandOffServiceParam, notificationUpdateServiceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddressRequestModule addressRequestModuleParam,
        final AuthenticationService authenticationServiceParam,
        final PreferenceService preferenceServiceParam,
        final AnalyticsUseCase analyticsUseCaseParam, final ErrorViewHelper errorViewHelperParam,
        final TrackingService trackingServiceParam,
        final ModuleHandOffService moduleHandOffServiceParam,
        final NotificationUpdateService notificationUpdateServiceParam) {
      // Each get() on these providers returns a new, lightweight factory holding only the parent
      // reference; nothing is cached here. So each activity or fragment injection gets its own
      // factory and its own subcomponent.
      this.addressRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent.Factory get(
            ) {
          return new AddressRequestActivitySubcomponentFactory(addressRequestComponentImpl);
        }
      };
      // Same pattern as the activity provider: each get() creates a
      // CreateRequestFragmentSubcomponentFactory bound to this parent.
      this.createRequestFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent.Factory get(
            ) {
          return new CreateRequestFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      this.requestOverviewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RequestOverviewFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      this.viewRequestFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent.Factory get(
            ) {
          return new ViewRequestFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      this.viewAllRepliesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent.Factory get(
            ) {
          return new ViewAllRepliesFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      this.contactDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent.Factory get(
            ) {
          return new ContactDetailsFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      this.downloadAddressesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent.Factory get(
            ) {
          return new DownloadAddressesFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      // This is the last of the eight factory providers; the map builder below relies on exactly
      // these eight being set before it runs.
      this.createRequestInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent.Factory get(
            ) {
          return new CreateRequestInfoFragmentSubcomponentFactory(addressRequestComponentImpl);
        }
      };
      // The module's Retrofit factory is wrapped by DoubleCheck.provider, which synchronizes the
      // first get() and caches the result. That makes Retrofit a single lazily created instance
      // for this component, and it is not built until some view model first asks for a service.
      this.provideRetrofitProvider = DoubleCheck.provider(AddressRequestModule_ProvideRetrofitFactory.create(addressRequestModuleParam));
      // InstanceFactory.create adapts the already-validated authentication service into a provider
      // so it can be passed to the service factories below.
      this.authenticationServiceProvider = InstanceFactory.create(authenticationServiceParam);
      // Must come after the Retrofit and authentication providers are assigned, since they are
      // passed as arguments here; reordering would hand null to the factory. The result is
      // memoized, so the first fragment whose view model needs the request service triggers both
      // Retrofit and service creation, and later fragments reuse both.
      this.provideAddressRequestServiceProvider = DoubleCheck.provider(AddressRequestModule_ProvideAddressRequestServiceFactory.create(addressRequestModuleParam, provideRetrofitProvider, authenticationServiceProvider));
      // Built from the same memoized Retrofit provider as the request service, so both services
      // share one Retrofit instance. For example, if a ViewRequestFragment is injected first, its
      // view model calls get() on both services, which creates Retrofit once and each service
      // once.
      this.provideAddressReplyServiceProvider = DoubleCheck.provider(AddressRequestModule_ProvideAddressReplyServiceFactory.create(addressRequestModuleParam, provideRetrofitProvider, authenticationServiceProvider));
    }

    @Override
    public void inject(AddressRequestModuleInjector arg0) {
      // Delegates to the private helper, which returns the instance; the interface method discards
      // that return value.
      injectAddressRequestModuleInjector(arg0);
    }

    private AddressRequestModuleInjector injectAddressRequestModuleInjector(
        AddressRequestModuleInjector instance) {
      // Gives the module injector a dispatching injector, which it can use to route later inject
      // requests for the registered activity and fragments to their subcomponents.
      ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is created on every call, each with a freshly built
      // eight-entry class map. The second argument is an empty string-keyed map, so lookups rely
      // only on the class keys. Injecting an object whose class has no entry makes the dispatching
      // injector throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for eight entries, one per registered class. The raw Provider casts
      // let the specifically typed factory providers fit the map's general AndroidInjector.Factory
      // value type. Example path: injecting a ContactDetailsFragment looks up
      // ContactDetailsFragment.class, calls get() on its provider to get a new
      // ContactDetailsFragmentSubcomponentFactory, whose create() builds a
      // ContactDetailsFragmentSubcomponentImpl, and its inject() then fills the fragment. Adding a
      // fragment means adding both a provider in initialize() and a put() here.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(AddressRequestActivity.class, (Provider) addressRequestActivitySubcomponentFactoryProvider).put(CreateRequestFragment.class, (Provider) createRequestFragmentSubcomponentFactoryProvider).put(RequestOverviewFragment.class, (Provider) requestOverviewFragmentSubcomponentFactoryProvider).put(ViewRequestFragment.class, (Provider) viewRequestFragmentSubcomponentFactoryProvider).put(ViewAllRepliesFragment.class, (Provider) viewAllRepliesFragmentSubcomponentFactoryProvider).put(ContactDetailsFragment.class, (Provider) contactDetailsFragmentSubcomponentFactoryProvider).put(DownloadAddressesFragment.class, (Provider) downloadAddressesFragmentSubcomponentFactoryProvider).put(CreateRequestInfoFragment.class, (Provider) createRequestInfoFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns the self-reference field, which is the same instance passed in.
     */
    public static AddressRequestComponentImpl getAddressRequestComponentImpl(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.addressRequestComponentImpl;
    }

    /**
     * These static accessors expose the component's private fields to other classes. Each returns
     * the stored reference unchanged, so callers share the same instances that the subcomponents
     * inject.
     */
    public static AnalyticsUseCase getAnalyticsUseCase(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.analyticsUseCase;
    }

    public static AuthenticationService getAuthenticationService(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.authenticationService;
    }

    public static ErrorViewHelper getErrorViewHelper(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.errorViewHelper;
    }

    public static ModuleHandOffService getModuleHandOffService(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.moduleHandOffService;
    }

    public static NotificationUpdateService getNotificationUpdateService(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.notificationUpdateService;
    }

    public static PreferenceService getPreferenceService(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.preferenceService;
    }

    /**
     * Returns the memoized provider as a raw Provider; calling get() on it yields the shared reply
     * service, creating it and Retrofit on first use.
     */
    public static Provider getProvideAddressReplyServiceProvider(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.provideAddressReplyServiceProvider;
    }

    /**
     * Raw accessor for the memoized request-service provider; get() returns the single shared
     * instance.
     */
    public static Provider getProvideAddressRequestServiceProvider(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.provideAddressRequestServiceProvider;
    }

    public static TrackingService getTrackingService(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.trackingService;
    }

    /**
     * Builds a new dispatching injector on each call, along with a fresh class map, rather than
     * returning a stored one.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(AddressRequestComponentImpl addressRequestComponentImplInstance) {
        return addressRequestComponentImplInstance.dispatchingAndroidInjectorOfObject();
    }
  }

  // Creates the activity subcomponent. Each instance holds only the parent reference, so creating
  // one per injection is inexpensive.
  public static final class AddressRequestActivitySubcomponentFactory implements ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private AddressRequestActivitySubcomponentFactory(AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent create(
        AddressRequestActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(arg0);
      // The activity is passed along, but the subcomponent keeps only the parent; the instance
      // that actually gets filled is the one given later to inject().
      return new AddressRequestActivitySubcomponentImpl(addressRequestComponentImpl,  arg0);
    }
  }

  // Factory for the create-request fragment subcomponent; it pairs the parent with a new module
  // and the fragment being injected.
  public static final class CreateRequestFragmentSubcomponentFactory implements FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private CreateRequestFragmentSubcomponentFactory(AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent create(
        CreateRequestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new CreateRequestModule is constructed for every subcomponent, so module state, if any,
      // is never shared between two fragment instances. The fragment itself is stored because the
      // view-model provider method takes it as an argument.
      return new CreateRequestFragmentSubcomponentImpl(addressRequestComponentImpl, new CreateRequestModule(), arg0);
    }
  }

  // Same shape as the other fragment factories: it checks for null, then creates a subcomponent
  // with a new RequestOverviewModule and the fragment.
  public static final class RequestOverviewFragmentSubcomponentFactory implements FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private RequestOverviewFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent create(
        RequestOverviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is kept by the subcomponent for use when its view model is built.
      return new RequestOverviewFragmentSubcomponentImpl(addressRequestComponentImpl, new RequestOverviewModule(), arg0);
    }
  }

  // Factory for the view-request fragment subcomponent, built with a new ViewRequestModule for
  // each fragment.
  public static final class ViewRequestFragmentSubcomponentFactory implements FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private ViewRequestFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent create(
        ViewRequestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ViewRequestFragmentSubcomponentImpl(addressRequestComponentImpl, new ViewRequestModule(), arg0);
    }
  }

  // Factory for the view-all-replies fragment subcomponent, built with a new ViewAllRepliesModule
  // for each fragment.
  public static final class ViewAllRepliesFragmentSubcomponentFactory implements FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private ViewAllRepliesFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent create(
        ViewAllRepliesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ViewAllRepliesFragmentSubcomponentImpl(addressRequestComponentImpl, new ViewAllRepliesModule(), arg0);
    }
  }

  // Factory for the contact-details fragment subcomponent, built with a new ContactDetailsModule
  // for each fragment.
  public static final class ContactDetailsFragmentSubcomponentFactory implements FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private ContactDetailsFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent create(
        ContactDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContactDetailsFragmentSubcomponentImpl(addressRequestComponentImpl, new ContactDetailsModule(), arg0);
    }
  }

  // Factory for the download-addresses fragment subcomponent, built with a new
  // DownloadAddressesModule for each fragment.
  public static final class DownloadAddressesFragmentSubcomponentFactory implements FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private DownloadAddressesFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent create(
        DownloadAddressesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DownloadAddressesFragmentSubcomponentImpl(addressRequestComponentImpl, new DownloadAddressesModule(), arg0);
    }
  }

  // Factory for the create-request-info fragment; unlike the others it creates no module, because
  // that subcomponent builds no view model.
  public static final class CreateRequestInfoFragmentSubcomponentFactory implements FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent.Factory {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private CreateRequestInfoFragmentSubcomponentFactory(
        AddressRequestComponentImpl addressRequestComponentImpl) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
    }

    @Override
    public FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent create(
        CreateRequestInfoFragment arg0) {
      // The null check still applies even though the subcomponent does not keep the fragment.
      Preconditions.checkNotNull(arg0);
      return new CreateRequestInfoFragmentSubcomponentImpl(addressRequestComponentImpl,  arg0);
    }
  }

  // Injects the activity from parent-held values only; it needs no module and no services.
  public static final class AddressRequestActivitySubcomponentImpl implements ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final AddressRequestActivitySubcomponentImpl addressRequestActivitySubcomponentImpl = this;

    /**
     * Only the parent reference is kept; the activity parameter is not stored.
     */
    private AddressRequestActivitySubcomponentImpl(AddressRequestComponentImpl addressRequestComponentImpl, AddressRequestActivity addressRequestActivityParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;


    }

    @Override
    public void inject(AddressRequestActivity arg0) {
      injectAddressRequestActivity(arg0);
    }

    private AddressRequestActivity injectAddressRequestActivity(
        AddressRequestActivity instance) {
      // The activity receives its own new dispatching injector, through which its fragments can
      // later be routed to their subcomponents via the class map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity receives analytics and preference values, whereas the fragments receive
      // analytics, error view helper and notification update service. All of these are the
      // parent's shared instances.
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, addressRequestComponentImpl.preferenceService);
      return instance;
    }
  }

  // Injects a create-request fragment. Its view model depends on the fragment instance stored at
  // creation, plus the shared request service and tracking service.
  public static final class CreateRequestFragmentSubcomponentImpl implements FragmentBuilder_BindCreateRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final CreateRequestFragmentSubcomponentImpl createRequestFragmentSubcomponentImpl = this;

    private final CreateRequestModule createRequestModuleParam;

    private final CreateRequestFragment createRequestFragment;

    /**
     * The module and fragment are stored so that createRequestViewModel() can pass them to the
     * module's provider method on each injection.
     */
    private CreateRequestFragmentSubcomponentImpl(AddressRequestComponentImpl addressRequestComponentImpl, CreateRequestModule createRequestModuleParamParam, CreateRequestFragment createRequestFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.createRequestModuleParam = createRequestModuleParamParam;
      this.createRequestFragment = createRequestFragmentParam;

    }

    private CreateRequestViewModel createRequestViewModel() {
      // Calling get() here may be the first access to the request service. If so, it builds
      // Retrofit and the service through their memoized providers, and later calls reuse them.
      // Tracking is read through the static accessor, which returns the same stored field.
      return CreateRequestModule_ProvideCreateRequestViewModelFactory.provideCreateRequestViewModel(createRequestModuleParam, createRequestFragment, addressRequestComponentImpl.provideAddressRequestServiceProvider.get(), AddressRequestComponentImpl.getTrackingService(addressRequestComponentImpl));
    }

    @Override
    public void inject(CreateRequestFragment arg0) {
      injectCreateRequestFragment(arg0);
    }

    /**
     * Fills base-class fields first and the fragment-specific view model last. Each inject call
     * builds a fresh view model, so injecting the same fragment twice replaces its view model with
     * a new one.
     */
    private CreateRequestFragment injectCreateRequestFragment(CreateRequestFragment instance) {
      // Each fragment gets a new dispatching injector, built from the same eight-entry map as the
      // activity's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      // The view model is created only at this point, so any service creation it triggers happens
      // during injection, not during component construction.
      CreateRequestFragment_MembersInjector.injectViewModel(instance, createRequestViewModel());
      return instance;
    }
  }

  // Injects a request-overview fragment. Its view model takes the most inputs of any here: the
  // request service, tracking, authentication and preference services.
  public static final class RequestOverviewFragmentSubcomponentImpl implements FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final RequestOverviewFragmentSubcomponentImpl requestOverviewFragmentSubcomponentImpl = this;

    private final RequestOverviewModule requestOverviewModuleParam;

    private final RequestOverviewFragment requestOverviewFragment;

    private RequestOverviewFragmentSubcomponentImpl(
        AddressRequestComponentImpl addressRequestComponentImpl,
        RequestOverviewModule requestOverviewModuleParamParam,
        RequestOverviewFragment requestOverviewFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.requestOverviewModuleParam = requestOverviewModuleParamParam;
      this.requestOverviewFragment = requestOverviewFragmentParam;

    }

    private RequestOverviewViewModel requestOverviewViewModel() {
      // Every argument apart from the module and fragment comes from the parent, so all overview
      // view models share the same service instances; only the view model and module are per
      // fragment.
      return RequestOverviewModule_ProvideViewModelFactory.provideViewModel(requestOverviewModuleParam, requestOverviewFragment, addressRequestComponentImpl.provideAddressRequestServiceProvider.get(), AddressRequestComponentImpl.getTrackingService(addressRequestComponentImpl), AddressRequestComponentImpl.getAuthenticationService(addressRequestComponentImpl), AddressRequestComponentImpl.getPreferenceService(addressRequestComponentImpl));
    }

    @Override
    public void inject(RequestOverviewFragment arg0) {
      injectRequestOverviewFragment(arg0);
    }

    private RequestOverviewFragment injectRequestOverviewFragment(
        RequestOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      // Base fields are set before the view model, following the same order as the other fragment
      // subcomponents.
      RequestOverviewFragment_MembersInjector.injectViewModel(instance, requestOverviewViewModel());
      return instance;
    }
  }

  // Injects a view-request fragment. Its view model is the only one that uses both the reply and
  // the request services.
  public static final class ViewRequestFragmentSubcomponentImpl implements FragmentBuilder_BindViewRequestFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewRequestFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final ViewRequestFragmentSubcomponentImpl viewRequestFragmentSubcomponentImpl = this;

    private final ViewRequestModule viewRequestModuleParam;

    private final ViewRequestFragment viewRequestFragment;

    private ViewRequestFragmentSubcomponentImpl(AddressRequestComponentImpl addressRequestComponentImpl, ViewRequestModule viewRequestModuleParamParam, ViewRequestFragment viewRequestFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.viewRequestModuleParam = viewRequestModuleParamParam;
      this.viewRequestFragment = viewRequestFragmentParam;

    }

    private ViewRequestViewModel viewRequestViewModel() {
      // Argument order matters: reply service, hand-off service, then request service. Both
      // service providers are memoized, so the two get() calls return the shared instances and at
      // most create each one once.
      return ViewRequestModule_ProvideCreateRequestViewModelFactory.provideCreateRequestViewModel(viewRequestModuleParam, viewRequestFragment, addressRequestComponentImpl.provideAddressReplyServiceProvider.get(), AddressRequestComponentImpl.getModuleHandOffService(addressRequestComponentImpl), addressRequestComponentImpl.provideAddressRequestServiceProvider.get());
    }

    @Override
    public void inject(ViewRequestFragment arg0) {
      injectViewRequestFragment(arg0);
    }

    /**
     * Same sequence as the other fragments: dispatching injector, then error view helper,
     * analytics and notification service, then the new view model.
     */
    private ViewRequestFragment injectViewRequestFragment(ViewRequestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      ViewRequestFragment_MembersInjector.injectViewModel(instance, viewRequestViewModel());
      return instance;
    }
  }

  // Injects a view-all-replies fragment, whose view model uses the reply service and the module
  // hand-off service.
  public static final class ViewAllRepliesFragmentSubcomponentImpl implements FragmentBuilder_BindViewAllRepliesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ViewAllRepliesFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final ViewAllRepliesFragmentSubcomponentImpl viewAllRepliesFragmentSubcomponentImpl = this;

    private final ViewAllRepliesModule viewAllRepliesModuleParam;

    private final ViewAllRepliesFragment viewAllRepliesFragment;

    private ViewAllRepliesFragmentSubcomponentImpl(
        AddressRequestComponentImpl addressRequestComponentImpl,
        ViewAllRepliesModule viewAllRepliesModuleParamParam,
        ViewAllRepliesFragment viewAllRepliesFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.viewAllRepliesModuleParam = viewAllRepliesModuleParamParam;
      this.viewAllRepliesFragment = viewAllRepliesFragmentParam;

    }

    private ViewAllRepliesViewModel viewAllRepliesViewModel() {
      // The reply-service get() shares Retrofit with the request service, so opening this screen
      // after the create-request screen creates no second Retrofit instance.
      return ViewAllRepliesModule_ProvideCreateRequestViewModelFactory.provideCreateRequestViewModel(viewAllRepliesModuleParam, viewAllRepliesFragment, addressRequestComponentImpl.provideAddressReplyServiceProvider.get(), AddressRequestComponentImpl.getModuleHandOffService(addressRequestComponentImpl));
    }

    @Override
    public void inject(ViewAllRepliesFragment arg0) {
      injectViewAllRepliesFragment(arg0);
    }

    /**
     * Fills the base fields from the parent, then assigns a view model built for this fragment
     * instance.
     */
    private ViewAllRepliesFragment injectViewAllRepliesFragment(ViewAllRepliesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      ViewAllRepliesFragment_MembersInjector.injectViewModel(instance, viewAllRepliesViewModel());
      return instance;
    }
  }

  // Injects a contact-details fragment; its view model depends only on the reply service, besides
  // the module and the fragment.
  public static final class ContactDetailsFragmentSubcomponentImpl implements FragmentBuilder_BindContactDetailsFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$ContactDetailsFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final ContactDetailsFragmentSubcomponentImpl contactDetailsFragmentSubcomponentImpl = this;

    private final ContactDetailsModule contactDetailsModuleParam;

    private final ContactDetailsFragment contactDetailsFragment;

    private ContactDetailsFragmentSubcomponentImpl(
        AddressRequestComponentImpl addressRequestComponentImpl,
        ContactDetailsModule contactDetailsModuleParamParam,
        ContactDetailsFragment contactDetailsFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.contactDetailsModuleParam = contactDetailsModuleParamParam;
      this.contactDetailsFragment = contactDetailsFragmentParam;

    }

    private ContactDetailsViewModel contactDetailsViewModel() {
      // This is the smallest view-model dependency set among the reply-based screens: it needs no
      // tracking or hand-off service.
      return ContactDetailsModule_ProvideViewModelFactory.provideViewModel(contactDetailsModuleParam, contactDetailsFragment, addressRequestComponentImpl.provideAddressReplyServiceProvider.get());
    }

    @Override
    public void inject(ContactDetailsFragment arg0) {
      injectContactDetailsFragment(arg0);
    }

    /**
     * Same fill order as the other fragments, ending with a new contact-details view model.
     */
    private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      ContactDetailsFragment_MembersInjector.injectViewModel(instance, contactDetailsViewModel());
      return instance;
    }
  }

  // Injects a download-addresses fragment, whose view model uses only the request service besides
  // the module and the fragment.
  public static final class DownloadAddressesFragmentSubcomponentImpl implements FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final DownloadAddressesFragmentSubcomponentImpl downloadAddressesFragmentSubcomponentImpl = this;

    private final DownloadAddressesModule downloadAddressesModuleParam;

    private final DownloadAddressesFragment downloadAddressesFragment;

    private DownloadAddressesFragmentSubcomponentImpl(
        AddressRequestComponentImpl addressRequestComponentImpl,
        DownloadAddressesModule downloadAddressesModuleParamParam,
        DownloadAddressesFragment downloadAddressesFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;
      this.downloadAddressesModuleParam = downloadAddressesModuleParamParam;
      this.downloadAddressesFragment = downloadAddressesFragmentParam;

    }

    private DownloadAddressesViewModel downloadAddressesViewModel() {
      // If this is the first fragment to need the request service, this get() creates Retrofit and
      // the service; otherwise it returns the cached pair.
      return DownloadAddressesModule_ProvideCreateRequestViewModelFactory.provideCreateRequestViewModel(downloadAddressesModuleParam, downloadAddressesFragment, addressRequestComponentImpl.provideAddressRequestServiceProvider.get());
    }

    @Override
    public void inject(DownloadAddressesFragment arg0) {
      injectDownloadAddressesFragment(arg0);
    }

    /**
     * Base fields are filled from the parent, then the download-addresses view model is created
     * and assigned.
     */
    private DownloadAddressesFragment injectDownloadAddressesFragment(
        DownloadAddressesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      DownloadAddressesFragment_MembersInjector.injectViewModel(instance, downloadAddressesViewModel());
      return instance;
    }
  }

  // Injects the create-request-info fragment with base-class fields only; no module, service or
  // view model takes part.
  public static final class CreateRequestInfoFragmentSubcomponentImpl implements FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent {
    private final AddressRequestComponentImpl addressRequestComponentImpl;

    private final CreateRequestInfoFragmentSubcomponentImpl createRequestInfoFragmentSubcomponentImpl = this;

    /**
     * Only the parent reference is kept; the fragment parameter is not stored because nothing
     * built here needs it.
     */
    private CreateRequestInfoFragmentSubcomponentImpl(
        AddressRequestComponentImpl addressRequestComponentImpl,
        CreateRequestInfoFragment createRequestInfoFragmentParam) {
      this.addressRequestComponentImpl = addressRequestComponentImpl;


    }

    @Override
    public void inject(CreateRequestInfoFragment arg0) {
      injectCreateRequestInfoFragment(arg0);
    }

    private CreateRequestInfoFragment injectCreateRequestInfoFragment(
        CreateRequestInfoFragment instance) {
      // The four base-class fields match those of the other fragments, so this fragment can still
      // route nested injections through the class map and use the shared helpers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressRequestComponentImpl.dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, addressRequestComponentImpl.errorViewHelper);
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, addressRequestComponentImpl.analyticsUseCase);
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, addressRequestComponentImpl.notificationUpdateService);
      // Unlike the other fragment subcomponents, no view-model assignment follows, so injecting
      // this fragment never touches the service providers or creates Retrofit.
      return instance;
    }
  }
}
