/*
 * Creates the HandlePaymentResultViewModel scoped to the given activity through ViewModelProvider
 * with a custom factory. The factory reads the payment from the stored ACTIVE_PAYMENT_JSON
 * preference and deletes that preference before building the model, so the payment is handed over
 * once. A later factory run, for example when no cached model exists any more, gets a null
 * payment.
 */
package nl.elridex.features.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.File

import javax.inject.Named

import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderService
import nl.elridex.services.extensions.value

class HandlePaymentResultModule {

    fun provideHandlePaymentResultViewModel(
        activity: HandlePaymentResultActivity,
        orderService: OrderService,
        featuresPreferences: FeaturesPreferences,
        @Named("sendACardFileDirectory") cacheDir: File
    ): HandlePaymentResultViewModel {

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val payment = featuresPreferences.ACTIVE_PAYMENT_JSON.value?.payment
                featuresPreferences.ACTIVE_PAYMENT_JSON.remove()
                return HandlePaymentResultViewModel(
                    payment,
                    orderService,
                    cacheDir
                ) as T
            }
        }
        return ViewModelProvider(activity, factory).get(HandlePaymentResultViewModel::class.java)
    }
}
