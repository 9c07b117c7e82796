/*
 * Injector subcomponent for PrintInRetailActivity, used by Dagger Android to fill its injected
 * fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.print.PrintInRetailActivity;

@PerActivity
public interface ActivityBuilder_BindPrintInRetailActivity$PostNL_features_7_3_1_10795_productionRelease$PrintInRetailActivitySubcomponent extends AndroidInjector<PrintInRetailActivity> {

	/**
	 * Dagger produces the injector for a given activity through this factory.
	 */
	interface Factory extends AndroidInjector.Factory<PrintInRetailActivity> {
	}
}
