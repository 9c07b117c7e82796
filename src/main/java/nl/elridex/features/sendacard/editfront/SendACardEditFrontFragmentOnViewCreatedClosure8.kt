/*
 * Handles a frame-loading failure: it hides the loader and shows an error that carries the
 * original exception, along with a retry action and a back action.
 */
package nl.elridex.features.sendacard.editfront

import nl.elridex.core.errors.AppError
import nl.tpp.mobile.android.features.R

class SendACardEditFrontFragmentOnViewCreatedClosure8(val fragment: SendACardEditFrontFragment) : (Exception) -> Unit {
    override fun invoke(originalException: Exception) {
        fragment.hideLoader()
        fragment.errorViewHelper.showError(
            fragment.context,
            AppError(
                R.string.send_a_card_edit_front_load_frame_error,
                true,
                originalException,
            ),
            {
                // Retry reselects the first frame marked selected; a null list or no selected
                // frame makes retry do nothing.
                fragment.viewModel.frames.value
                    ?.firstOrNull { it.selected }
                    ?.let { fragment.viewModel.selectFrame(it.sendACardFrame) }
            },
            { fragment.activity?.onBackPressed() },
        )
    }
}
