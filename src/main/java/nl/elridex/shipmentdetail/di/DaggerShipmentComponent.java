/*
 * Builds the object graph for the shipment screens and injects their fields. A Builder takes a
 * required AppComponent and an optional ShipmentModule, and the private constructor stores the
 * AppComponent and fills every provider field once through initialize. When a
 * ShipmentModuleInjector is injected, it receives a dispatching injector whose map ties fourteen
 * activity and fragment classes to providers of per-screen factories. Each factory's create pairs
 * a fresh module with the screen instance in a small inner subcomponent, whose inject fills the
 * screen's fields. Most services are fetched from the AppComponent on every injection, but the
 * feedback use case, the login promo and the Geocoder are built once per component through
 * DoubleCheck.
 */
package nl.elridex.shipmentdetail.di;

import android.content.Context;
import android.location.Geocoder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.elridex.app.activity.ViewBindingBaseActivity_MembersInjector;
import nl.elridex.app.activity.ViewBindingNavigationActivity_MembersInjector;
import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.ModuleInjector_MembersInjector;
import nl.elridex.app.fragment.ViewBindingBaseFragment_MembersInjector;
import nl.elridex.app.fragment.barcode.ShowBarcodeFragment;
import nl.elridex.app.fragment.barcode.ShowBarcodeFragment_MembersInjector;
import nl.elridex.app.fragment.barcode.ShowBarcodeModule;
import nl.elridex.app.fragment.barcode.ShowBarcodeModule_ProvideShowBarcodeViewModelFactory;
import nl.elridex.app.fragment.barcode.ShowBarcodeViewModel;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursViewModel;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment_MembersInjector;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursViewModel;
import nl.elridex.app.fragment.officedetail.PostOfficeDetailViewModel;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase;
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.shipmentdetail.HandleUrlActivity;
import nl.elridex.shipmentdetail.HandleUrlActivity_MembersInjector;
import nl.elridex.shipmentdetail.HandleUrlModule;
import nl.elridex.shipmentdetail.HandleUrlModule_ProvideViewModelFactory;
import nl.elridex.shipmentdetail.HandleUrlViewModel;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent;
import nl.elridex.shipmentdetail.ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent;
import nl.elridex.shipmentdetail.abtest.ShipmentDetailLoginPromo;
import nl.elridex.shipmentdetail.barcode.ShipmentBarcodeActivity;
import nl.elridex.shipmentdetail.detail.DetailsFragment;
import nl.elridex.shipmentdetail.detail.DetailsFragment_MembersInjector;
import nl.elridex.shipmentdetail.detail.ShipmentActivity;
import nl.elridex.shipmentdetail.detail.ShipmentActivity_MembersInjector;
import nl.elridex.shipmentdetail.detail.ShipmentDetailViewModel;
import nl.elridex.shipmentdetail.detail.ShipmentInfoMissingActivity;
import nl.elridex.shipmentdetail.detail.ShipmentModule_ProvideLocationDetailsViewModelFactory;
import nl.elridex.shipmentdetail.detail.ShipmentModule_ProvideShipmentDetailViewModelFactory;
import nl.elridex.shipmentdetail.detail.ShipmentModule_ProvideShipmentNotFoundViewModelFactory;
import nl.elridex.shipmentdetail.detail.ShipmentModule_ProvideShipmentViewModelFactory;
import nl.elridex.shipmentdetail.detail.ShipmentNotFoundActivity;
import nl.elridex.shipmentdetail.detail.ShipmentNotFoundActivity_MembersInjector;
import nl.elridex.shipmentdetail.detail.ShipmentNotFoundViewModel;
import nl.elridex.shipmentdetail.detail.ShipmentViewModel;
import nl.elridex.shipmentdetail.fragments.TripInformationFragment;
import nl.elridex.shipmentdetail.fragments.TripInformationFragment_MembersInjector;
import nl.elridex.shipmentdetail.fragments.TripInformationModule;
import nl.elridex.shipmentdetail.fragments.TripInformationModule_ProvideTripInformationViewModelFactory;
import nl.elridex.shipmentdetail.fragments.TripInformationViewModel;
import nl.elridex.shipmentdetail.instantapp.DownloadAppActivity;
import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentActivity;
import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentActivity_MembersInjector;
import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentModule;
import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentModule_ProvideViewModelFactory;
import nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentViewModel;
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity;
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity_MembersInjector;
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsViewModel;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in the class-keyed map. A
 * Provider of a concrete subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under
 * Java generics, so each entry is cast to the raw type before it is put.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShipmentComponent implements ShipmentComponent {
  // Fourteen factory-provider fields follow, eight for activities and six for fragments, and each
  // matches one key in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf. All stay null until
  // initialize assigns them, which the private constructor does at once. This one is looked up
  // when a ShipmentActivity is injected.
  public Provider<ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent.Factory> shipmentActivitySubcomponentFactoryProvider;

  // Looked up for ShipmentNotFoundActivity; the factory it returns gives each new subcomponent its
  // own detail-package ShipmentModule.
  public Provider<ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent.Factory> shipmentNotFoundActivitySubcomponentFactoryProvider;

  // Looked up for ShipmentInfoMissingActivity; that subcomponent takes no module, because its
  // activity gets only base-class fields and no view model.
  public Provider<ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent.Factory> shipmentInfoMissingActivitySubcomponentFactoryProvider;

  // Looked up for HandleUrlActivity; the resulting subcomponent carries a new HandleUrlModule for
  // building the activity's view model.
  public Provider<ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent.Factory> handleUrlActivitySubcomponentFactoryProvider;

  // Looked up for InstantSearchShipmentActivity; the resulting subcomponent carries a new
  // InstantSearchShipmentModule.
  public Provider<ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent.Factory> instantSearchShipmentActivitySubcomponentFactoryProvider;

  // Looked up for DownloadAppActivity, which, like the info-missing and barcode activities, gets
  // base-class fields only.
  public Provider<ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent.Factory> downloadAppActivitySubcomponentFactoryProvider;

  // Looked up for ShipmentBarcodeActivity; there is no module and no view model for this screen.
  public Provider<ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent.Factory> shipmentBarcodeActivitySubcomponentFactoryProvider;

  // Looked up for LocationDetailsActivity; its subcomponent reuses the detail-package
  // ShipmentModule type for the location view model.
  public Provider<ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent.Factory> locationDetailsActivitySubcomponentFactoryProvider;

  // First of the six fragment entries, looked up for DetailsFragment; its subcomponent also uses
  // the detail-package ShipmentModule.
  public Provider<ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

  // Looked up for TripInformationFragment; the view model it builds receives the component-wide
  // Geocoder.
  public Provider<ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent.Factory> tripInformationFragmentSubcomponentFactoryProvider;

  // Looked up for ShowBarcodeFragment; each created subcomponent holds its own ShowBarcodeModule.
  public Provider<ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent.Factory> showBarcodeFragmentSubcomponentFactoryProvider;

  // Looked up for PostOfficeDetailFragment. This is one of three post-office fragment entries, and
  // each of their factories makes a separate PostOfficeDetailModule.
  public Provider<ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent.Factory> postOfficeDetailFragmentSubcomponentFactoryProvider;

  // Looked up for PostOfficeDetailOpeningHoursFragment, whose injection sets only the dispatcher
  // and the view model.
  public Provider<ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent.Factory> postOfficeDetailOpeningHoursFragmentSubcomponentFactoryProvider;

  // Looked up for PostOfficeDetailPopularHoursFragment, which is injected as narrowly as the
  // opening-hours fragment.
  public Provider<ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent.Factory> postOfficeDetailPopularHoursFragmentSubcomponentFactoryProvider;

  // Read only by the feedback use-case factory in initialize. The adapter asks the AppComponent
  // again on every get() instead of holding a value.
  public Provider<ShipmentFeedbackApiService> shipmentFeedbackApiServiceProvider;

  // Read only by the feedback use-case factory. The subcomponents below call
  // appComponent.mailboxService() directly rather than going through this field.
  public Provider<MailboxService> mailboxServiceProvider;

  // DoubleCheck makes the first get() build the use case, and every later get() returns that same
  // object for the life of this component. Because DetailsFragmentSubcomponentImpl reads it for
  // each view model, all DetailsFragment view models from one component share one use case.
  public Provider<ShipmentFeedbackUseCase> providesShipmentFeedbackUseCaseProvider;

  // Read only by the login-promo factory. The subcomponents fetch servicesPreferenceService() from
  // the AppComponent directly.
  public Provider<PreferenceService> preferenceServiceProvider;

  // Shared by two factories, the feedback use case and the login promo, which both take it as an
  // argument in initialize.
  public Provider<AuthenticationService> authenticationServiceProvider;

  // Held once per component by DoubleCheck, so every DetailsFragment injected through this
  // component receives the same promo object.
  public Provider<ShipmentDetailLoginPromo> provideShipmentDetailLoginPromoProvider;

  // Feeds only the Geocoder factory and asks the AppComponent for its context on each get().
  public Provider<Context> contextProvider;

  // A single Geocoder per component, built on first use and then handed to every
  // TripInformationViewModel created here.
  public Provider<Geocoder> provideGeocoderProvider;

  // Final and set in the constructor. The inner subcomponent classes read it directly to fetch
  // services on each injection, while the adapters keep their own reference to the same object.
  public final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which has already checked that
  // appComponentParam is non-null. The field is stored before initialize, and initialize passes
  // the parameter on to the adapters.
  private DaggerShipmentComponent(ShipmentModule shipmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(shipmentModuleParam, appComponentParam);

  }

  // Entry point for building a component. A caller sets appComponent, optionally sets
  // shipmentModule, and then calls build.
  public static ShipmentComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new DispatchingAndroidInjector on every call, from a freshly built class map and an
  // empty string-keyed map, so only the class keys can match. Every inject method below calls it,
  // so each injected object gets its own dispatcher, but all of them read the same provider
  // fields.
  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Must run once, before any injection, because every subcomponent and the class map read the
  // fields it sets. The order inside is needed: the adapters are assigned before the DoubleCheck
  // providers, which receive the adapter field values as constructor arguments and would otherwise
  // capture null. Calling it again would replace every provider and lose the instances cached so
  // far.
  @SuppressWarnings("unchecked")
  public final void initialize(final ShipmentModule shipmentModuleParam,
      final AppComponent appComponentParam) {
    // Each get() returns a new factory object, since no instance is cached. The factory is an
    // inner class, so the subcomponents it creates reach this component's appComponent and shared
    // providers.
    this.shipmentActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent.Factory get() {
        return new ShipmentActivitySubcomponentFactory();
      }
    };
    this.shipmentNotFoundActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent.Factory get() {
        return new ShipmentNotFoundActivitySubcomponentFactory();
      }
    };
    this.shipmentInfoMissingActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent.Factory get() {
        return new ShipmentInfoMissingActivitySubcomponentFactory();
      }
    };
    this.handleUrlActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent.Factory get() {
        return new HandleUrlActivitySubcomponentFactory();
      }
    };
    this.instantSearchShipmentActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent.Factory get() {
        return new InstantSearchShipmentActivitySubcomponentFactory();
      }
    };
    this.downloadAppActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent.Factory get() {
        return new DownloadAppActivitySubcomponentFactory();
      }
    };
    this.shipmentBarcodeActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent.Factory get() {
        return new ShipmentBarcodeActivitySubcomponentFactory();
      }
    };
    this.locationDetailsActivitySubcomponentFactoryProvider = new Provider<ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent.Factory>() {
      @Override
      public ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent.Factory get() {
        return new LocationDetailsActivitySubcomponentFactory();
      }
    };
    this.detailsFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent.Factory get() {
        return new DetailsFragmentSubcomponentFactory();
      }
    };
    this.tripInformationFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent.Factory get() {
        return new TripInformationFragmentSubcomponentFactory();
      }
    };
    this.showBarcodeFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent.Factory get() {
        return new ShowBarcodeFragmentSubcomponentFactory();
      }
    };
    this.postOfficeDetailFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent.Factory get() {
        return new PostOfficeDetailFragmentSubcomponentFactory();
      }
    };
    this.postOfficeDetailOpeningHoursFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent.Factory get() {
        return new PostOfficeDetailOpeningHoursFragmentSubcomponentFactory();
      }
    };
    this.postOfficeDetailPopularHoursFragmentSubcomponentFactoryProvider = new Provider<ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent.Factory>() {
      @Override
      public ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent.Factory get() {
        return new PostOfficeDetailPopularHoursFragmentSubcomponentFactory();
      }
    };
    // The five AppComponent adapters are created here, in the order the factories below need them,
    // because those factories take the adapter fields as arguments.
    this.shipmentFeedbackApiServiceProvider = new nl_elridex_app_di_AppComponent_shipmentFeedbackApiService(appComponentParam);
    this.mailboxServiceProvider = new nl_elridex_app_di_AppComponent_mailboxService(appComponentParam);
    this.preferenceServiceProvider = new nl_elridex_app_di_AppComponent_preferenceService(appComponentParam);
    this.authenticationServiceProvider = new nl_elridex_app_di_AppComponent_authenticationService(appComponentParam);
    // The first get() calls the module factory with the API-service, authentication and mailbox
    // providers, in that order, and DoubleCheck then keeps the result. The module here is the
    // di-package ShipmentModule from the builder, not the detail-package ShipmentModule that the
    // subcomponent factories create.
    this.providesShipmentFeedbackUseCaseProvider = DoubleCheck.provider(ShipmentModule_ProvidesShipmentFeedbackUseCaseFactory.create(shipmentModuleParam, shipmentFeedbackApiServiceProvider, authenticationServiceProvider, mailboxServiceProvider));
    // Combines the preference and authentication adapters; the authentication adapter is the same
    // object passed to the feedback use case just above.
    this.provideShipmentDetailLoginPromoProvider = DoubleCheck.provider(ShipmentModule_ProvideShipmentDetailLoginPromoFactory.create(shipmentModuleParam, preferenceServiceProvider, authenticationServiceProvider));
    // Assigned just before the Geocoder provider, whose factory takes this field as an argument.
    this.contextProvider = new nl_elridex_app_di_AppComponent_context(appComponentParam);
    // The Geocoder is built from the AppComponent context on the first get() and kept for the life
    // of this component.
    this.provideGeocoderProvider = DoubleCheck.provider(ShipmentModule_ProvideGeocoderFactory.create(shipmentModuleParam, contextProvider));
  }

  // Component entry point for the object that owns the class map; it only delegates, so that the
  // injected object can be returned from the helper.
  @Override
  public void inject(ShipmentModuleInjector shipmentModuleInjector) {
    injectShipmentModuleInjector(shipmentModuleInjector);
  }

  // Sets the ModuleInjector base-class field to a newly built dispatching injector and returns the
  // same instance. Injecting the object twice gives it a second, separate dispatcher.
  @CanIgnoreReturnValue
  public final ShipmentModuleInjector injectShipmentModuleInjector(ShipmentModuleInjector instance) {
    ModuleInjector_MembersInjector.injectModuleInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Keys each of the fourteen screen classes to its factory provider. The dispatching injector
  // looks up a factory by the class of the object being injected, and a class with no entry cannot
  // be injected through it. Adding a screen needs a new field, an assignment in initialize, a put
  // here and a larger size hint.
  @SuppressWarnings("unchecked")
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint of 14 matches the puts: eight activity classes, ShipmentActivity through
    // LocationDetailsActivity, and six fragment classes, DetailsFragment through
    // PostOfficeDetailPopularHoursFragment.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(ShipmentActivity.class, (Provider) shipmentActivitySubcomponentFactoryProvider).put(ShipmentNotFoundActivity.class, (Provider) shipmentNotFoundActivitySubcomponentFactoryProvider).put(ShipmentInfoMissingActivity.class, (Provider) shipmentInfoMissingActivitySubcomponentFactoryProvider).put(HandleUrlActivity.class, (Provider) handleUrlActivitySubcomponentFactoryProvider).put(InstantSearchShipmentActivity.class, (Provider) instantSearchShipmentActivitySubcomponentFactoryProvider).put(DownloadAppActivity.class, (Provider) downloadAppActivitySubcomponentFactoryProvider).put(ShipmentBarcodeActivity.class, (Provider) shipmentBarcodeActivitySubcomponentFactoryProvider).put(LocationDetailsActivity.class, (Provider) locationDetailsActivitySubcomponentFactoryProvider).put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider).put(TripInformationFragment.class, (Provider) tripInformationFragmentSubcomponentFactoryProvider).put(ShowBarcodeFragment.class, (Provider) showBarcodeFragmentSubcomponentFactoryProvider).put(PostOfficeDetailFragment.class, (Provider) postOfficeDetailFragmentSubcomponentFactoryProvider).put(PostOfficeDetailOpeningHoursFragment.class, (Provider) postOfficeDetailOpeningHoursFragmentSubcomponentFactoryProvider).put(PostOfficeDetailPopularHoursFragment.class, (Provider) postOfficeDetailPopularHoursFragmentSubcomponentFactoryProvider).build();
  }

  // Collects the component's two inputs. The setters reject null immediately and return the
  // builder for chaining, and build applies the defaults and checks.
  public static final class Builder implements ShipmentComponent.Builder {
    /**
     * The di-package module; it may be left unset, and build then creates one with its no-argument
     * constructor.
     */
    public ShipmentModule shipmentModule;

    /**
     * Required: build fails while this is still null.
     */
    public AppComponent appComponent;

    /**
     * Private, so Builder objects come only from DaggerShipmentComponent.builder().
     */
    private Builder() {}

    @Override
    public Builder shipmentModule(ShipmentModule shipmentModule) {
      // checkNotNull throws a NullPointerException for a null module rather than storing it; to
      // get the default module, leave this setter uncalled.
      this.shipmentModule = Preconditions.checkNotNull(shipmentModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way, so a null AppComponent fails here instead of at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults first, then requirements: a missing module is created, a missing AppComponent is an
     * error, and only then is the constructor run.
     */
    @Override
    public ShipmentComponent build() {
      // Null here only when the setter was never called, because the setter cannot store null.
      if (shipmentModule == null) {
        this.shipmentModule = new ShipmentModule();
      }
      // Throws an IllegalStateException that names AppComponent when the setter was never called,
      // before any provider is built.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor immediately runs initialize, so the returned component is ready to inject.
      return new DaggerShipmentComponent(shipmentModule, appComponent);
    }
  }

  // create rejects a null activity, then pairs it with a new detail-package ShipmentModule.
  // Nothing is cached, so every call yields an independent subcomponent.
  public final class ShipmentActivitySubcomponentFactory implements ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent.Factory {
    private ShipmentActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent create(
        ShipmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The module is fully qualified because the unqualified name ShipmentModule in this package
      // refers to the builder's di-package module.
      return new ShipmentActivitySubcomponentImpl(new nl.elridex.shipmentdetail.detail.ShipmentModule(), arg0);
    }
  }

  // Works the same way as the ShipmentActivity factory: a null check, then a subcomponent holding
  // a fresh detail-package ShipmentModule and the activity.
  public final class ShipmentNotFoundActivitySubcomponentFactory implements ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent.Factory {
    private ShipmentNotFoundActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent create(
        ShipmentNotFoundActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShipmentNotFoundActivitySubcomponentImpl(new nl.elridex.shipmentdetail.detail.ShipmentModule(), arg0);
    }
  }

  // Passes only the activity, because this subcomponent holds no module and builds no view model.
  public final class ShipmentInfoMissingActivitySubcomponentFactory implements ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent.Factory {
    private ShipmentInfoMissingActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent create(
        ShipmentInfoMissingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The activity reaches the subcomponent's constructor, but the subcomponent does not store
      // it; only the later inject call uses an activity.
      return new ShipmentInfoMissingActivitySubcomponentImpl(arg0);
    }
  }

  // Pairs the activity with a new HandleUrlModule; a null activity fails before any object is
  // made.
  public final class HandleUrlActivitySubcomponentFactory implements ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent.Factory {
    private HandleUrlActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent create(
        HandleUrlActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HandleUrlActivitySubcomponentImpl(new HandleUrlModule(), arg0);
    }
  }

  // Pairs the activity with a new InstantSearchShipmentModule, after the same null check.
  public final class InstantSearchShipmentActivitySubcomponentFactory implements ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent.Factory {
    private InstantSearchShipmentActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent create(
        InstantSearchShipmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstantSearchShipmentActivitySubcomponentImpl(new InstantSearchShipmentModule(), arg0);
    }
  }

  // Like the info-missing factory, it passes only the activity, and the subcomponent discards it.
  public final class DownloadAppActivitySubcomponentFactory implements ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent.Factory {
    private DownloadAppActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent create(
        DownloadAppActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DownloadAppActivitySubcomponentImpl(arg0);
    }
  }

  // Same shape as the download-app factory: no module, and only base-class fields are injected
  // later.
  public final class ShipmentBarcodeActivitySubcomponentFactory implements ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent.Factory {
    private ShipmentBarcodeActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent create(
        ShipmentBarcodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShipmentBarcodeActivitySubcomponentImpl(arg0);
    }
  }

  // Reuses the detail-package ShipmentModule type, creating a new instance for each
  // location-details subcomponent.
  public final class LocationDetailsActivitySubcomponentFactory implements ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent.Factory {
    private LocationDetailsActivitySubcomponentFactory() {}

    @Override
    public ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent create(
        LocationDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationDetailsActivitySubcomponentImpl(new nl.elridex.shipmentdetail.detail.ShipmentModule(), arg0);
    }
  }

  // Each DetailsFragment gets its own detail-package ShipmentModule instance, while the feedback
  // use case and the login promo it receives later are shared across the component.
  public final class DetailsFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent.Factory {
    private DetailsFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent create(
        DetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailsFragmentSubcomponentImpl(new nl.elridex.shipmentdetail.detail.ShipmentModule(), arg0);
    }
  }

  // Creates a new TripInformationModule per fragment; the Geocoder passed later comes from the
  // shared component provider.
  public final class TripInformationFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent.Factory {
    private TripInformationFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent create(
        TripInformationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TripInformationFragmentSubcomponentImpl(new TripInformationModule(), arg0);
    }
  }

  // Creates a new ShowBarcodeModule per fragment; its view model needs nothing from the
  // AppComponent.
  public final class ShowBarcodeFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent.Factory {
    private ShowBarcodeFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent create(
        ShowBarcodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShowBarcodeFragmentSubcomponentImpl(new ShowBarcodeModule(), arg0);
    }
  }

  // The three post-office fragment factories each construct their own PostOfficeDetailModule, so
  // no module instance is shared between those fragments.
  public final class PostOfficeDetailFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent.Factory {
    private PostOfficeDetailFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent create(
        PostOfficeDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostOfficeDetailFragmentSubcomponentImpl(new PostOfficeDetailModule(), arg0);
    }
  }

  // Same pattern for the opening-hours fragment: a null check, then a new PostOfficeDetailModule.
  public final class PostOfficeDetailOpeningHoursFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent.Factory {
    private PostOfficeDetailOpeningHoursFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent create(
        PostOfficeDetailOpeningHoursFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostOfficeDetailOpeningHoursFragmentSubcomponentImpl(new PostOfficeDetailModule(), arg0);
    }
  }

  // Same pattern for the popular-hours fragment, with its own new PostOfficeDetailModule.
  public final class PostOfficeDetailPopularHoursFragmentSubcomponentFactory implements ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent.Factory {
    private PostOfficeDetailPopularHoursFragmentSubcomponentFactory() {}

    @Override
    public ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent create(
        PostOfficeDetailPopularHoursFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostOfficeDetailPopularHoursFragmentSubcomponentImpl(new PostOfficeDetailModule(), arg0);
    }
  }

  // Holds the module and activity given to create; shipmentViewModel reads these fields, so the
  // view model is tied to that activity.
  public final class ShipmentActivitySubcomponentImpl implements ShipmentActivityBuilder_BindShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentActivitySubcomponent {
    public final nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModule;

    public final ShipmentActivity arg0;

    private ShipmentActivitySubcomponentImpl(
        nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModuleParam,
        ShipmentActivity arg0Param) {
      this.shipmentModule = shipmentModuleParam;
      this.arg0 = arg0Param;

    }

    /**
     * The parameter shadows the arg0 field. Fields are written into the parameter, while the view
     * model is built from the activity given to create. The dispatching injector passes the same
     * instance to create and to inject, so there both are one object.
     */
    @Override
    public void inject(ShipmentActivity arg0) {
      injectShipmentActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ShipmentActivity injectShipmentActivity(ShipmentActivity instance) {
      // Base-class fields are set first, then this screen's own. The android injector lets
      // fragments hosted by this activity find their factories through the same class map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null,
      // and any such throw stops the remaining assignments.
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      // A new view model is built on every inject call; nothing here keeps the previous one.
      ShipmentActivity_MembersInjector.injectViewModel(instance, shipmentViewModel());
      return instance;
    }

    /**
     * Calls the module with the stored activity plus the mailbox and tracking services fetched
     * from the AppComponent at this moment.
     */
    public final ShipmentViewModel shipmentViewModel() {
      return ShipmentModule_ProvideShipmentViewModelFactory.provideShipmentViewModel(shipmentModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.mailboxService()), Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
    }
  }

  // Same structure as the ShipmentActivity subcomponent; only its view model differs.
  public final class ShipmentNotFoundActivitySubcomponentImpl implements ShipmentActivityBuilder_BindShipmentNotFoundActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentNotFoundActivitySubcomponent {
    public final nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModule;

    public final ShipmentNotFoundActivity arg0;

    private ShipmentNotFoundActivitySubcomponentImpl(
        nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModuleParam,
        ShipmentNotFoundActivity arg0Param) {
      this.shipmentModule = shipmentModuleParam;
      this.arg0 = arg0Param;

    }

    /**
     * As in the other subcomponents, the view model comes from the arg0 field captured by create,
     * not from this parameter.
     */
    @Override
    public void inject(ShipmentNotFoundActivity arg0) {
      injectShipmentNotFoundActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ShipmentNotFoundActivity injectShipmentNotFoundActivity(
        ShipmentNotFoundActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      // The view model is injected after all the base-class fields are set.
      ShipmentNotFoundActivity_MembersInjector.injectViewModel(instance, shipmentNotFoundViewModel());
      return instance;
    }

    /**
     * Needs three AppComponent services, passed in this order: analytics, mailbox, then
     * preferences.
     */
    public final ShipmentNotFoundViewModel shipmentNotFoundViewModel() {
      return ShipmentModule_ProvideShipmentNotFoundViewModelFactory.provideShipmentNotFoundViewModel(shipmentModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()), Preconditions.checkNotNullFromComponent(appComponent.mailboxService()), Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
    }
  }

  // Stores nothing. The constructor ignores its argument, and inject only fills the base-class
  // fields shared by all activities here.
  public final class ShipmentInfoMissingActivitySubcomponentImpl implements ShipmentActivityBuilder_BindShipmentInfoMissingActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentInfoMissingActivitySubcomponent {
    private ShipmentInfoMissingActivitySubcomponentImpl(ShipmentInfoMissingActivity arg0Param) {

    }

    @Override
    public void inject(ShipmentInfoMissingActivity arg0) {
      injectShipmentInfoMissingActivity(arg0);
    }

    /**
     * Five assignments and no view model; the android-injector assignment still lets fragments
     * inside this activity be injected.
     */
    @CanIgnoreReturnValue
    public final ShipmentInfoMissingActivity injectShipmentInfoMissingActivity(
        ShipmentInfoMissingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      return instance;
    }
  }

  // Holds the HandleUrlModule and activity from create for building the view model.
  public final class HandleUrlActivitySubcomponentImpl implements ShipmentActivityBuilder_BindHandleUrlActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$HandleUrlActivitySubcomponent {
    public final HandleUrlModule handleUrlModule;

    public final HandleUrlActivity arg0;

    private HandleUrlActivitySubcomponentImpl(HandleUrlModule handleUrlModuleParam,
        HandleUrlActivity arg0Param) {
      this.handleUrlModule = handleUrlModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(HandleUrlActivity arg0) {
      injectHandleUrlActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final HandleUrlActivity injectHandleUrlActivity(HandleUrlActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      HandleUrlActivity_MembersInjector.injectViewModel(instance, handleUrlViewModel());
      return instance;
    }

    /**
     * Needs only the mailbox service besides the module and the stored activity.
     */
    public final HandleUrlViewModel handleUrlViewModel() {
      return HandleUrlModule_ProvideViewModelFactory.provideViewModel(handleUrlModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.mailboxService()));
    }
  }

  // Holds the InstantSearchShipmentModule and activity captured by create.
  public final class InstantSearchShipmentActivitySubcomponentImpl implements ShipmentActivityBuilder_BindInstantSearchShipmentActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$InstantSearchShipmentActivitySubcomponent {
    public final InstantSearchShipmentModule instantSearchShipmentModule;

    public final InstantSearchShipmentActivity arg0;

    private InstantSearchShipmentActivitySubcomponentImpl(
        InstantSearchShipmentModule instantSearchShipmentModuleParam,
        InstantSearchShipmentActivity arg0Param) {
      this.instantSearchShipmentModule = instantSearchShipmentModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(InstantSearchShipmentActivity arg0) {
      injectInstantSearchShipmentActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final InstantSearchShipmentActivity injectInstantSearchShipmentActivity(
        InstantSearchShipmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      InstantSearchShipmentActivity_MembersInjector.injectViewModel(instance, instantSearchShipmentViewModel());
      return instance;
    }

    /**
     * Built like the HandleUrl view model: module, stored activity and a freshly fetched mailbox
     * service.
     */
    public final InstantSearchShipmentViewModel instantSearchShipmentViewModel() {
      return InstantSearchShipmentModule_ProvideViewModelFactory.provideViewModel(instantSearchShipmentModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.mailboxService()));
    }
  }

  // Like the info-missing subcomponent, it stores nothing and injects base-class fields only.
  public final class DownloadAppActivitySubcomponentImpl implements ShipmentActivityBuilder_BindDownloadAppActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DownloadAppActivitySubcomponent {
    private DownloadAppActivitySubcomponentImpl(DownloadAppActivity arg0Param) {

    }

    @Override
    public void inject(DownloadAppActivity arg0) {
      injectDownloadAppActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final DownloadAppActivity injectDownloadAppActivity(DownloadAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      return instance;
    }
  }

  // Same shape as the download-app subcomponent; the barcode activity gets no view model from this
  // component.
  public final class ShipmentBarcodeActivitySubcomponentImpl implements ShipmentActivityBuilder_BindShipmentBarcodeActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShipmentBarcodeActivitySubcomponent {
    private ShipmentBarcodeActivitySubcomponentImpl(ShipmentBarcodeActivity arg0Param) {

    }

    @Override
    public void inject(ShipmentBarcodeActivity arg0) {
      injectShipmentBarcodeActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ShipmentBarcodeActivity injectShipmentBarcodeActivity(ShipmentBarcodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      return instance;
    }
  }

  // Holds a detail-package ShipmentModule and the activity for the location view model.
  public final class LocationDetailsActivitySubcomponentImpl implements ShipmentActivityBuilder_BindLocationDetailsActivity$PostNL_shipmentdetail_7_3_1_10795_productionRelease$LocationDetailsActivitySubcomponent {
    public final nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModule;

    public final LocationDetailsActivity arg0;

    private LocationDetailsActivitySubcomponentImpl(
        nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModuleParam,
        LocationDetailsActivity arg0Param) {
      this.shipmentModule = shipmentModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(LocationDetailsActivity arg0) {
      injectLocationDetailsActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final LocationDetailsActivity injectLocationDetailsActivity(LocationDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseActivity_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseActivity_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      ViewBindingNavigationActivity_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingNavigationActivity_MembersInjector.injectFlagshipService(instance, Preconditions.checkNotNullFromComponent(appComponent.flagshipService()));
      LocationDetailsActivity_MembersInjector.injectViewModel(instance, locationDetailsViewModel());
      return instance;
    }

    /**
     * Uses the AppComponent's location API service, fetched at the time of each injection.
     */
    public final LocationDetailsViewModel locationDetailsViewModel() {
      return ShipmentModule_ProvideLocationDetailsViewModelFactory.provideLocationDetailsViewModel(shipmentModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.locationApiService()));
    }
  }

  // Fragment subcomponent. It injects through the DaggerFragment and ViewBindingBaseFragment
  // members rather than the activity base classes, and it draws on both the AppComponent and the
  // component-wide singletons.
  public final class DetailsFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindDetailsFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$DetailsFragmentSubcomponent {
    public final nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModule;

    public final DetailsFragment arg0;

    private DetailsFragmentSubcomponentImpl(
        nl.elridex.shipmentdetail.detail.ShipmentModule shipmentModuleParam,
        DetailsFragment arg0Param) {
      this.shipmentModule = shipmentModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(DetailsFragment arg0) {
      injectDetailsFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      // Fragments get their own dispatcher too, so fragments nested in this one can be injected
      // through the same class map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The three ViewBindingBaseFragment fields are set before the fragment's own fields. The
      // order of these calls follows the class that declares each field.
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesNotificationUpdateService()));
      // The view model is set before the other DetailsFragment fields; each inject call builds a
      // new one.
      DetailsFragment_MembersInjector.injectViewModel(instance, shipmentDetailViewModel());
      DetailsFragment_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService()));
      DetailsFragment_MembersInjector.injectMessagesService(instance, Preconditions.checkNotNullFromComponent(appComponent.messagesService()));
      // Every DetailsFragment from this component gets the same promo object, because the provider
      // is DoubleCheck-wrapped.
      DetailsFragment_MembersInjector.injectShipmentDetailLoginPromo(instance, provideShipmentDetailLoginPromoProvider.get());
      DetailsFragment_MembersInjector.injectLorroviaService(instance, Preconditions.checkNotNullFromComponent(appComponent.lorroviaService()));
      return instance;
    }

    /**
     * Passes the module, the fragment captured by create, six AppComponent services fetched now
     * and the shared feedback use case, nine arguments in all. Only the use case is reused between
     * calls.
     */
    public final ShipmentDetailViewModel shipmentDetailViewModel() {
      return ShipmentModule_ProvideShipmentDetailViewModelFactory.provideShipmentDetailViewModel(shipmentModule, arg0, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()), Preconditions.checkNotNullFromComponent(appComponent.mailboxService()), Preconditions.checkNotNullFromComponent(appComponent.trackingService()), Preconditions.checkNotNullFromComponent(appComponent.notificationService()), Preconditions.checkNotNullFromComponent(appComponent.servicesNotificationUpdateService()), Preconditions.checkNotNullFromComponent(appComponent.userService()), providesShipmentFeedbackUseCaseProvider.get());
    }
  }

  // Holds the TripInformationModule and fragment captured by create.
  public final class TripInformationFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindTripInformationFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$TripInformationFragmentSubcomponent {
    public final TripInformationModule tripInformationModule;

    public final TripInformationFragment arg0;

    private TripInformationFragmentSubcomponentImpl(TripInformationModule tripInformationModuleParam,
        TripInformationFragment arg0Param) {
      this.tripInformationModule = tripInformationModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(TripInformationFragment arg0) {
      injectTripInformationFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final TripInformationFragment injectTripInformationFragment(TripInformationFragment instance) {
      // Sets the four base-fragment fields first, then the view model.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesNotificationUpdateService()));
      TripInformationFragment_MembersInjector.injectViewModel(instance, tripInformationViewModel());
      return instance;
    }

    /**
     * The Geocoder is the component-wide instance, so every trip-information view model built here
     * shares it.
     */
    public final TripInformationViewModel tripInformationViewModel() {
      return TripInformationModule_ProvideTripInformationViewModelFactory.provideTripInformationViewModel(tripInformationModule, arg0, provideGeocoderProvider.get());
    }
  }

  // Holds the ShowBarcodeModule and fragment captured by create.
  public final class ShowBarcodeFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindShowBarcodeFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$ShowBarcodeFragmentSubcomponent {
    public final ShowBarcodeModule showBarcodeModule;

    public final ShowBarcodeFragment arg0;

    private ShowBarcodeFragmentSubcomponentImpl(ShowBarcodeModule showBarcodeModuleParam,
        ShowBarcodeFragment arg0Param) {
      this.showBarcodeModule = showBarcodeModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(ShowBarcodeFragment arg0) {
      injectShowBarcodeFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ShowBarcodeFragment injectShowBarcodeFragment(ShowBarcodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesNotificationUpdateService()));
      ShowBarcodeFragment_MembersInjector.injectViewModel(instance, showBarcodeViewModel());
      return instance;
    }

    /**
     * Needs only the module and the stored fragment, with no services.
     */
    public final ShowBarcodeViewModel showBarcodeViewModel() {
      return ShowBarcodeModule_ProvideShowBarcodeViewModelFactory.provideShowBarcodeViewModel(showBarcodeModule, arg0);
    }
  }

  // Holds its own PostOfficeDetailModule and the fragment captured by create.
  public final class PostOfficeDetailFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindPostOfficeDetailFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent {
    public final PostOfficeDetailModule postOfficeDetailModule;

    public final PostOfficeDetailFragment arg0;

    private PostOfficeDetailFragmentSubcomponentImpl(
        PostOfficeDetailModule postOfficeDetailModuleParam, PostOfficeDetailFragment arg0Param) {
      this.postOfficeDetailModule = postOfficeDetailModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(PostOfficeDetailFragment arg0) {
      injectPostOfficeDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final PostOfficeDetailFragment injectPostOfficeDetailFragment(PostOfficeDetailFragment instance) {
      // Sets the base-fragment fields, unlike the two post-office sub-fragments below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.errorViewHelper()));
      ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsUseCase()));
      ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, Preconditions.checkNotNullFromComponent(appComponent.servicesNotificationUpdateService()));
      PostOfficeDetailFragment_MembersInjector.injectViewModel(instance, postOfficeDetailViewModel());
      return instance;
    }

    /**
     * Built from the module and the stored fragment only.
     */
    public final PostOfficeDetailViewModel postOfficeDetailViewModel() {
      return PostOfficeDetailModule_ProvidePostOfficeDetailViewModelFactory.providePostOfficeDetailViewModel(postOfficeDetailModule, arg0);
    }
  }

  // Holds its own PostOfficeDetailModule and the opening-hours fragment captured by create.
  public final class PostOfficeDetailOpeningHoursFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent {
    public final PostOfficeDetailModule postOfficeDetailModule;

    public final PostOfficeDetailOpeningHoursFragment arg0;

    private PostOfficeDetailOpeningHoursFragmentSubcomponentImpl(
        PostOfficeDetailModule postOfficeDetailModuleParam,
        PostOfficeDetailOpeningHoursFragment arg0Param) {
      this.postOfficeDetailModule = postOfficeDetailModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(PostOfficeDetailOpeningHoursFragment arg0) {
      injectPostOfficeDetailOpeningHoursFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final PostOfficeDetailOpeningHoursFragment injectPostOfficeDetailOpeningHoursFragment(
        PostOfficeDetailOpeningHoursFragment instance) {
      // Unlike four of the other fragment subcomponents, it skips the three
      // ViewBindingBaseFragment fields; only the dispatcher and the view model are set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PostOfficeDetailOpeningHoursFragment_MembersInjector.injectViewModel(instance, postOfficeDetailOpeningHoursViewModel());
      return instance;
    }

    /**
     * Built from the module and the stored fragment only.
     */
    public final PostOfficeDetailOpeningHoursViewModel postOfficeDetailOpeningHoursViewModel() {
      return PostOfficeDetailModule_ProvidePostOfficeDetailOpeningHoursViewModelFactory.providePostOfficeDetailOpeningHoursViewModel(postOfficeDetailModule, arg0);
    }
  }

  // Mirrors the opening-hours subcomponent, with its own module instance and the popular-hours
  // fragment.
  public final class PostOfficeDetailPopularHoursFragmentSubcomponentImpl implements ShipmentFragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_shipmentdetail_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent {
    public final PostOfficeDetailModule postOfficeDetailModule;

    public final PostOfficeDetailPopularHoursFragment arg0;

    private PostOfficeDetailPopularHoursFragmentSubcomponentImpl(
        PostOfficeDetailModule postOfficeDetailModuleParam,
        PostOfficeDetailPopularHoursFragment arg0Param) {
      this.postOfficeDetailModule = postOfficeDetailModuleParam;
      this.arg0 = arg0Param;

    }

    @Override
    public void inject(PostOfficeDetailPopularHoursFragment arg0) {
      injectPostOfficeDetailPopularHoursFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final PostOfficeDetailPopularHoursFragment injectPostOfficeDetailPopularHoursFragment(
        PostOfficeDetailPopularHoursFragment instance) {
      // Sets only the dispatcher and the view model; the base-fragment fields stay as they are.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PostOfficeDetailPopularHoursFragment_MembersInjector.injectViewModel(instance, postOfficeDetailPopularHoursViewModel());
      return instance;
    }

    /**
     * Built from the module and the stored fragment only.
     */
    public final PostOfficeDetailPopularHoursViewModel postOfficeDetailPopularHoursViewModel() {
      return PostOfficeDetailModule_ProvidePostOfficeDetailPopularHoursViewModelFactory.providePostOfficeDetailPopularHoursViewModel(postOfficeDetailModule, arg0);
    }
  }

  // Adapters exposing single AppComponent bindings as providers for the scoped factories above.
  public static class nl_elridex_app_di_AppComponent_shipmentFeedbackApiService implements Provider<ShipmentFeedbackApiService> {
    /**
     * Each adapter keeps its own reference to the AppComponent given to initialize.
     */
    public final AppComponent appComponent;

    public nl_elridex_app_di_AppComponent_shipmentFeedbackApiService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShipmentFeedbackApiService get() {
      // No value is kept, so every get() asks the AppComponent again, and a null result throws a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.shipmentFeedbackApiService());
    }
  }

  public static class nl_elridex_app_di_AppComponent_mailboxService implements Provider<MailboxService> {
    public final AppComponent appComponent;

    public nl_elridex_app_di_AppComponent_mailboxService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MailboxService get() {
      // Same on-demand lookup, used only by the feedback use-case factory.
      return Preconditions.checkNotNullFromComponent(appComponent.mailboxService());
    }
  }

  public static class nl_elridex_app_di_AppComponent_preferenceService implements Provider<PreferenceService> {
    public final AppComponent appComponent;

    public nl_elridex_app_di_AppComponent_preferenceService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceService get() {
      // Calls servicesPreferenceService(), the same AppComponent method the subcomponents use for
      // their preference fields.
      return Preconditions.checkNotNullFromComponent(appComponent.servicesPreferenceService());
    }
  }

  public static class nl_elridex_app_di_AppComponent_authenticationService implements Provider<AuthenticationService> {
    public final AppComponent appComponent;

    public nl_elridex_app_di_AppComponent_authenticationService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthenticationService get() {
      // Serves both DoubleCheck factories, each of which calls get() when it builds its value.
      return Preconditions.checkNotNullFromComponent(appComponent.authenticationService());
    }
  }

  public static class nl_elridex_app_di_AppComponent_context implements Provider<Context> {
    public final AppComponent appComponent;

    public nl_elridex_app_di_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Supplies the context from which the Geocoder provider builds its single Geocoder.
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }
  }
}
