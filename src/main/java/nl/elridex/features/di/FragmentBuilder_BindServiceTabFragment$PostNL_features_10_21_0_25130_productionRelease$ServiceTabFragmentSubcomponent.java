/*
 * Declares a fragment-scoped Dagger subcomponent that injects members into ServiceTabFragment; the
 * nested factory builds one for each fragment instance it receives.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.tabs.ServiceTabFragment;

@PerFragment
public interface FragmentBuilder_BindServiceTabFragment$PostNL_features_10_21_0_25130_productionRelease$ServiceTabFragmentSubcomponent
        extends AndroidInjector<ServiceTabFragment> {

    interface Factory extends AndroidInjector.Factory<ServiceTabFragment> {
    }

}
