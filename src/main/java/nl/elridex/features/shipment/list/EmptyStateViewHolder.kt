/*
 * Row holder for the empty-list state; it binds nothing and needs no injected callbacks.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View

class EmptyStateViewHolder(view: View) : AbstractViewHolder<SimpleModel>(view) {

    override val injector: Nothing? = null

    override fun updateView(model: SimpleModel?, context: Context?) {}
}
