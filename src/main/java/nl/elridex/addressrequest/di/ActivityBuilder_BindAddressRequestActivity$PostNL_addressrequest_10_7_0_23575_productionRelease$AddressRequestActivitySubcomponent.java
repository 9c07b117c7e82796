/*
 * Declares the activity-scoped Dagger injector for AddressRequestActivity, whose nested Factory
 * creates one injector for each activity instance.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.AddressRequestActivity;

@PerActivity
public interface ActivityBuilder_BindAddressRequestActivity$PostNL_addressrequest_10_7_0_23575_productionRelease$AddressRequestActivitySubcomponent extends AndroidInjector<AddressRequestActivity> {
  interface Factory extends AndroidInjector.Factory<AddressRequestActivity> {
  }
}
