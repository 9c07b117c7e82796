/*
 * Provides one view model; calls with the same fragment get the same instance back, which survives
 * configuration changes.
 */
package nl.elridex.app.fragment.barcode

import androidx.lifecycle.ViewModelProvider

/**
 * Gives ShowBarcodeFragment its view model, kept in the fragment's view-model store.
 */
class ShowBarcodeModule {
    fun provideShowBarcodeViewModel(fragment: ShowBarcodeFragment): ShowBarcodeViewModel =
        ViewModelProvider(fragment)[ShowBarcodeViewModel::class.java]
}
