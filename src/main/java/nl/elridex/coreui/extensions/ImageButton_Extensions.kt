package nl.elridex.coreui.extensions

import androidx.core.view.isVisible
import android.view.View
import android.widget.ImageButton
import nl.elridex.coreui.model.DomainButton

/**
 * Extension function to show [domainButton] on [ImageButton] and handle click events through [onClick] callback
 */
fun ImageButton.bindDomainButton(
    domainButton: DomainButton?,
    onClick: View.OnClickListener,
) {
    // A null button hides the view and clears the icon, but onClick stays attached either way.
    isVisible = domainButton != null
    contentDescription = domainButton?.title
    bindDomainIcon(domainButton?.icon)
    setOnClickListener(onClick)
}
