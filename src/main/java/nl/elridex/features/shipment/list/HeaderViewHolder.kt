/*
 * Section header row that shows the title string resource held by its HeaderModel.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import android.widget.TextView
import nl.elridex.features.R

class HeaderViewHolder(val view: View) : AbstractViewHolder<HeaderModel>(view) {

    override val injector: Nothing? = null

    override fun updateView(model: HeaderModel?, context: Context?) {
        // A null model leaves the previous title in place.
        model?.let {
            view.findViewById<TextView>(R.id.cell_header).text = view.resources.getText(model.title)
        }
    }
}
