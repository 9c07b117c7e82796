/*
 * Produces a ShowBarcodeViewModel on demand by asking the stored module to build one for a
 * fragment. The module is held directly, while the fragment is fetched from its provider again on
 * every get call.
 */
package nl.elridex.app.fragment.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowBarcodeModule_ProvideShowBarcodeViewModelFactory implements Factory<ShowBarcodeViewModel> {
  public final ShowBarcodeModule module;

  public final Provider<ShowBarcodeFragment> fragmentProvider;

  public ShowBarcodeModule_ProvideShowBarcodeViewModelFactory(ShowBarcodeModule module,
      Provider<ShowBarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShowBarcodeViewModel get() {
    return provideShowBarcodeViewModel(module, fragmentProvider.get());
  }

  public static ShowBarcodeModule_ProvideShowBarcodeViewModelFactory create(
      ShowBarcodeModule module, Provider<ShowBarcodeFragment> fragmentProvider) {
    return new ShowBarcodeModule_ProvideShowBarcodeViewModelFactory(module, fragmentProvider);
  }

  /**
   * Rejects a null result from the module method: checkNotNullFromProvides throws
   * NullPointerException instead of letting null reach an injected field.
   */
  public static ShowBarcodeViewModel provideShowBarcodeViewModel(ShowBarcodeModule instance,
      ShowBarcodeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowBarcodeViewModel(fragment));
  }
}
