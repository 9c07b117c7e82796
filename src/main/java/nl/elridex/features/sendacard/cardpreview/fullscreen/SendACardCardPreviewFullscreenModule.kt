/*
 * Supplies the fullscreen preview's view model to Dagger, building it from the activity's Intent,
 * the order service and a named file directory.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService

@Module
class SendACardCardPreviewFullscreenModule {
    @Provides
    fun provideViewModel(
        activity: SendACardCardPreviewFullscreenActivity,
        orderService: OrderService,
        @Named("sendACardFileDirectory") cacheDir: File
    ): SendACardCardPreviewFullscreenViewModel {
        // Scoped to the activity, the provider returns an existing instance across configuration
        // changes, so the factory runs only when none exists yet.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Falls back to the front side when the Intent carries no usable side.
                    val previewSide: SendACardPreviewSide = SendACardCardPreviewFullscreenActivity.getPreviewSideFromIntent(activity.intent)
                        ?: SendACardPreviewSide.FrontSide
                    return SendACardCardPreviewFullscreenViewModel(previewSide, orderService, cacheDir) as T
                }
            }
        ).get(SendACardCardPreviewFullscreenViewModel::class.java)
    }
}
