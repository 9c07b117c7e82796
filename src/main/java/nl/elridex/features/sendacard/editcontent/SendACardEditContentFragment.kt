/*
 * Screen where the user types the card's message. On view creation it reloads the order, puts the
 * stored message in the text box and forwards each edit to the view model. The view model saves
 * the order and recomputes validation, and an error text follows that state. The toolbar item and
 * the on-screen button both call handleSubmit, which navigates on with a title built by the view
 * model.
 */
package nl.elridex.features.sendacard.editcontent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.tpp.mobile.android.features.R as DesignR

internal class SendACardEditContentFragment : BaseFragment(), CoroutineScope {

    /**
     * Coroutines started from this fragment run on the main dispatcher under this one job.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.Main + viewModelJob

    @Inject
    lateinit var viewModel: SendACardEditContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the next menu item is not shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(DesignR.menu.menu_send_a_card_next, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateWithDataBindingUtil(inflater, DesignR.layout.send_a_card_edit_content, container, attachToParent = false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        DesignR.id.send_a_card_next -> {
            handleSubmit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads the order before its message is read below, so the text box starts from the
        // current order.
        viewModel.refreshOrderFromMemory()
        requireView().findViewById<EditText>(R.id.send_a_card_edit_content_message).apply {
            // A missing order or message leaves the box empty. The watcher is added only after
            // this setText, so filling the box does not count as a user edit.
            setText(viewModel.orderModel.value?.message ?: "")
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    handleTextChanged()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        requireView().findViewById<Button>(R.id.send_a_card_edit_content_next_button).apply {
            setOnClickListener {
                handleSubmit()
            }
        }

        // Success has no text, so it passes null here. NoText passes its error string.
        viewModel.isValid.observe(viewLifecycleOwner, { validationState ->
            requireView().findViewById<TextView>(R.id.send_a_card_edit_content_too_long).setTextAndVisibility(
                validationState.text?.let { resources.getString(it) }
            )
        })
    }

    fun handleTextChanged() {
        // Sends the full current text on every edit, and the view model stores it in the order.
        requireView().findViewById<EditText>(R.id.send_a_card_edit_content_message).let {
            it.text.toString().let(viewModel::changeText)
        }
    }

    fun handleSubmit() {
        // Hides the keyboard before leaving the screen. The view model builds the title passed to
        // the next destination from this context.
        activity?.hideKeyboard()
        val viewContext = requireContext()
        findNavController().navigate(
            SendACardEditContentFragmentDirections.actionSendACardNext(viewModel.getEditContentTitle(viewContext))
        )
    }

    override fun track() {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.KaartjeVersturenAchterkanttekst,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
        )
    }
}
