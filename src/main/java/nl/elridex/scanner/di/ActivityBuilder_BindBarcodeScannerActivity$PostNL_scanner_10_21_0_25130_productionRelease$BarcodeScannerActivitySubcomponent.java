/*
 * Declares the injector type for BarcodeScannerActivity, along with its Factory, which builds one
 * such injector from a given activity instance.
 */
package nl.elridex.scanner.di;

import dagger.android.AndroidInjector;

import nl.elridex.scanner.BarcodeScannerActivity;

@PerActivity
public interface ActivityBuilder_BindBarcodeScannerActivity$PostNL_scanner_10_21_0_25130_productionRelease$BarcodeScannerActivitySubcomponent extends AndroidInjector<BarcodeScannerActivity> {
  interface Factory extends AndroidInjector.Factory<BarcodeScannerActivity> {
  }
}
