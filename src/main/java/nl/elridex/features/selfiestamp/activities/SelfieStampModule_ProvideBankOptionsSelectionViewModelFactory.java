/*
 * Supplies a BankOptionsSelectionViewModel for injection from the bank option selection activity
 * and the SelfieStampService. get() fetches both from their providers on every call and passes
 * them, with the module, to the static provideBankOptionsSelectionViewModel. That method delegates
 * to the module's method of the same name and throws if it returns null.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionSelectionActivity;
import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionsSelectionViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

public final class SelfieStampModule_ProvideBankOptionsSelectionViewModelFactory implements Factory<BankOptionsSelectionViewModel> {
  private final SelfieStampModule module;

  private final Provider<BankOptionSelectionActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  public SelfieStampModule_ProvideBankOptionsSelectionViewModelFactory(SelfieStampModule module,
      Provider<BankOptionSelectionActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
  }

  @Override
  public BankOptionsSelectionViewModel get() {
    // No result is cached here, so repeated get() calls invoke the module each time.
    return provideBankOptionsSelectionViewModel(module, activityProvider.get(), selfieStampServiceProvider.get());
  }

  public static BankOptionsSelectionViewModel provideBankOptionsSelectionViewModel(
      SelfieStampModule instance, BankOptionSelectionActivity activity,
      SelfieStampService selfieStampService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBankOptionsSelectionViewModel(activity, selfieStampService));
  }
}
