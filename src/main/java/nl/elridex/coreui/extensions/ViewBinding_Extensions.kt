/*
 * Reaches a binding's context through its root view.
 */
package nl.elridex.coreui.extensions

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context
    get() = root.context
