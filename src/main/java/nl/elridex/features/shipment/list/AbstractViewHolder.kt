/*
 * Generic list-row holder whose subclasses bind a model of type M in updateView and expose their
 * own callback injector.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import nl.elridex.app.activity.BaseActivity

abstract class AbstractViewHolder<M>(itemView: View) : AbstractShipmentListViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    /**
     * Throws ClassCastException if the view was inflated with a context that is not a
     * BaseActivity.
     */
    val activity: BaseActivity
        get() = context as BaseActivity

    abstract fun updateView(model: M?, context: Context?)

    abstract val injector: Any?
}
