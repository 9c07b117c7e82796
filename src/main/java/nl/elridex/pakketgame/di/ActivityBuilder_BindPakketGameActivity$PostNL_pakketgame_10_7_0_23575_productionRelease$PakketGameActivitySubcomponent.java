/*
 * Declares the activity-scoped Dagger subcomponent that injects a PakketGameActivity, and the
 * factory type that creates one per activity instance.
 */
package nl.elridex.pakketgame.di;

import dagger.android.AndroidInjector;

import nl.elridex.pakketgame.PakketGameActivity;

@PerActivity
public interface ActivityBuilder_BindPakketGameActivity$PostNL_pakketgame_10_7_0_23575_productionRelease$PakketGameActivitySubcomponent extends AndroidInjector<PakketGameActivity> {
  interface Factory extends AndroidInjector.Factory<PakketGameActivity> {
  }
}
