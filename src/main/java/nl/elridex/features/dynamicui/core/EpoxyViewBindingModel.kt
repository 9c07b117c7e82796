/*
 * Base class for Epoxy models that render through a view binding. The subclass supplies a layout
 * and a span size, and the binding's bind method is found by reflection from the subclass's
 * runtime class.
 */
package nl.elridex.features.dynamicui.core

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import nl.tpp.mobile.android.features.R

abstract class EpoxyViewBindingModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int,
    private val spanSize: SpanSize,
) : EpoxyModel<View>() {
    /**
     * Resolved from the runtime class on first use, then reused by this model instance.
     */
    val bindingMethod: Method by lazy { getBindMethodFrom(javaClass) }

    override fun getDefaultLayout(): Int {
        return layoutRes
    }

    /**
     * Returns fixed counts regardless of totalSpanSize: Total takes 2 columns and Single takes 1.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return when (spanSize) {
            SpanSize.Total -> 2
            SpanSize.Single -> 1
        }
    }

    override fun bind(view: View) {
        // Reuse the binding cached on the view, or create it once and cache it
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(R.id.epoxy_viewbinding) as? T
            ?: (bindingMethod.invoke(null, view) as T)
                .also { view.setTag(R.id.epoxy_viewbinding, it) }

        // Passes the typed binding to the subclass, which fills in the views.
        bind(binding)
    }

    abstract fun bind(binding: T)
}
