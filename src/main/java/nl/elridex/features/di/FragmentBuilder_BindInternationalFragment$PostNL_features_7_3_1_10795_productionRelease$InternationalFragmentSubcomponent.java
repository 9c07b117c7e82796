/*
 * Injector subcomponent for the InternationalFragment nested in PricelistActivity. Its Factory
 * builds an AndroidInjector for each fragment instance, scoped by PerFragment.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.pricelist.PricelistActivity;

@PerFragment
public interface FragmentBuilder_BindInternationalFragment$PostNL_features_7_3_1_10795_productionRelease$InternationalFragmentSubcomponent extends AndroidInjector<PricelistActivity.InternationalFragment> {
  interface Factory extends AndroidInjector.Factory<PricelistActivity.InternationalFragment> {
  }
}
