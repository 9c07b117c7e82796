/*
 * Binds one bank option to a list button: setting item writes its label, and a tap passes the
 * current item to the listener.
 */
package nl.elridex.features.selfiestamp.activities.idealbankselection

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.services.services.api.json.externalproduct.BankOption

class BankOptionViewHolder(
    itemView: Button,
    listener: IClickListener
) : RecyclerView.ViewHolder(itemView) {
    init {
        // Reads item at tap time, so the listener gets null if no item has been set yet.
        itemView.setOnClickListener { _: View ->
            listener.onItemClicked(item)
        }
    }

    interface IClickListener {
        fun onItemClicked(bankOption: BankOption?)
    }

    var item: BankOption? = null
        set(value) {
            field = value
            populateView()
        }

    fun populateView() {
        item?.let {
            (itemView as Button).text = it.label
        }
    }
}
