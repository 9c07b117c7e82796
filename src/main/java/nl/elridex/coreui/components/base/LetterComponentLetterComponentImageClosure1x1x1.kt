/*
 * Wraps a fixed placeholder drawable in an object that is itself a @Composable () -> Unit, with
 * its modifier already bound.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.elridex.coreui.R

// Placeholder illustration shown while the letter image is not available.
internal class LetterComponentLetterComponentImageClosure1x1x1(
    private val imageModifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Decorative, so no content description is given.
        Image(
            painter = painterResource(id = R.drawable.illustration_letter_placeholder),
            contentDescription = null,
            modifier = imageModifier,
        )
    }
}
