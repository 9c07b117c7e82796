/*
 * Binds an optional DomainButton to a Button: when it is null the button is hidden with no
 * listener, otherwise it shows the title and is clickable.
 */
package nl.elridex.coreui.extensions

import androidx.core.view.isVisible
import android.view.View
import android.widget.Button
import nl.elridex.coreui.model.DomainButton

fun Button.bindDomainButton(
    domainButton: DomainButton?,
    listener: View.OnClickListener?,
) {
    isVisible = domainButton != null
    if (domainButton != null) {
        text = domainButton.title
        setOnClickListener(listener)
    } else {
        // Clearing the listener keeps an earlier listener from firing on the hidden button.
        setOnClickListener(null)
    }
}
