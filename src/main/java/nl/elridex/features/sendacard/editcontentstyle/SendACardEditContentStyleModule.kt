/*
 * Supplies the fragment's view model through ViewModelProvider, so an instance already held for
 * that fragment is reused. Otherwise the inline factory builds a new one. It uses the fragment's
 * resources, the fonts loader, the order service, a named file directory and a bundled typeface.
 */
package nl.elridex.features.sendacard.editcontentstyle

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named

import nl.elridex.app.font.GoogleFontsLoader
import nl.elridex.features.order.OrderService
import nl.tpp.mobile.android.features.R

@Module
class SendACardEditContentStyleModule {

    @Provides
    fun provideViewModel(
        fragment: SendACardEditContentStyleFragment,
        fontsLoader: GoogleFontsLoader,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File
    ) = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The factory ignores modelClass and always builds this one type, so the cast is
        // unchecked. The call only matches the get() below.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SendACardEditContentStyleViewModel(
            resources = fragment.resources,
            fontsLoader = fontsLoader,
            orderService = orderService,
            cacheDir = cacheDir,
            donnasTypeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.donnas_complaint_medium_a1)
                ?: throw NullPointerException("Font could not be loaded")
        ) as T
    }).get(SendACardEditContentStyleViewModel::class.java)
}
