package nl.elridex.features.mymail.detail

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Switches off the clickability of the view whenever it populates an accessibility event,
 * so it is read out but not offered as clickable.
 */
class MyMailDetailLetterFragmentInitImagesClosure3 : View.AccessibilityDelegate() {

    /**
     * The base call runs first so the event is filled in, then clickability is cleared.
     */
    override fun onPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        super.onPopulateAccessibilityEvent(host, event)
        host?.isClickable = false
    }
}
