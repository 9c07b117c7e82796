package nl.elridex.features.print

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** The retail label screen's view model, kept by the activity across configuration changes. */
class PrintInRetailModule {
    fun providePrintInRetailViewModel(activity: PrintInRetailActivity): PrintInRetailViewModel =
        ViewModelProvider(activity, viewModelFactory { initializer { PrintInRetailViewModel() } })[PrintInRetailViewModel::class.java]
}
