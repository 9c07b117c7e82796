/*
 * Builds each personal stamp screen's view model through one generic helper that wraps a creation
 * lambda in a ViewModelProvider factory scoped to the activity. The edit, options, summary and
 * bank screens also get the order chosen so far, read from their intent, and two of them get the
 * application context.
 */
package nl.elridex.features.selfiestamp.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionSelectionActivity
import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionsSelectionViewModel
import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryActivity
import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryViewModel
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditViewModel
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroViewModel
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsViewModel
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionViewModel
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.user.UserService

/**
 * The personal stamp screens' view models, scoped to their activity; the order chosen so far travels
 * in the launching intent under the SelectedOrder class name (each screen's createIntent).
 */
class SelfieStampModule {
    /**
     * The intro and type selection screens start the flow, so they get only the service and no
     * selected order.
     */
    fun provideStampIntroViewModel(activity: StampIntroActivity, selfieStampService: SelfieStampService) =
        viewModel(activity) { StampIntroViewModel(selfieStampService) }

    fun provideStampTypeSelectionViewModel(activity: StampTypeSelectionActivity, selfieStampService: SelfieStampService) =
        viewModel(activity) { StampTypeSelectionViewModel(selfieStampService) }

    /**
     * Takes applicationContext rather than the activity, so the view model, which outlives
     * configuration changes, keeps no reference to an activity instance that gets destroyed.
     */
    fun provideStampEditViewModel(activity: StampEditActivity, selfieStampService: SelfieStampService) =
        viewModel(activity) { StampEditViewModel(activity.applicationContext, selfieStampService, selectedOrder(activity)) }

    fun provideStampTypeOptionsViewModel(activity: StampTypeOptionsActivity, selfieStampService: SelfieStampService, userService: UserService) =
        viewModel(activity) { StampTypeOptionsViewModel(selfieStampService, userService, selectedOrder(activity)) }

    fun provideStampOrderSummaryViewModel(activity: StampOrderSummaryActivity, selfieStampService: SelfieStampService) =
        viewModel(activity) { StampOrderSummaryViewModel(selfieStampService, selectedOrder(activity)) }

    fun provideBankOptionsSelectionViewModel(activity: BankOptionSelectionActivity, selfieStampService: SelfieStampService) =
        viewModel(activity) { BankOptionsSelectionViewModel(activity.applicationContext, selfieStampService, selectedOrder(activity)) }

    /**
     * The intent must carry a SelectedOrder under the class-name key: a missing extra gives null
     * and the non-null cast throws a NullPointerException, and another type throws a
     * ClassCastException. It is called inside the factory lambda, so it runs only when the view
     * model is first created.
     */
    private fun selectedOrder(activity: AppCompatActivity) =
        activity.intent.getSerializableExtra(SelectedOrder::class.java.name) as SelectedOrder

    /**
     * reified T lets get use T::class.java without a class argument; crossinline is needed because
     * create is called inside the anonymous factory object, a different context from this inline
     * body.
     */
    private inline fun <reified T : ViewModel> viewModel(activity: AppCompatActivity, crossinline create: () -> T): T =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
            },
        ).get(T::class.java)
}
