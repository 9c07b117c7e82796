/*
 * Declares a fragment-scoped Dagger subcomponent that injects members into SendTabFragment,
 * created through its nested factory for each fragment instance.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.tabs.SendTabFragment;

@PerFragment
public interface FragmentBuilder_BindSendTabFragment$PostNL_features_10_21_0_25130_productionRelease$SendTabFragmentSubcomponent
        extends AndroidInjector<SendTabFragment> {

    interface Factory extends AndroidInjector.Factory<SendTabFragment> {
    }

}
