/*
 * Shows a fixed list of iDEAL bank options in a RecyclerView. Each row is inflated as a Button and
 * wrapped in a BankOptionViewHolder that shares one click listener. Binding a row only assigns the
 * option at that position to the holder's item.
 */
package nl.elridex.features.selfiestamp.activities.idealbankselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.tpp.mobile.android.features.R

class BankOptionAdapter(
    private val itemClickListener: BankOptionViewHolder.IClickListener,
    context: Context,
    private val bankOptions: List<BankOption>,
) : RecyclerView.Adapter<BankOptionViewHolder>() {

    override fun getItemCount(): Int = bankOptions.size

    override fun onBindViewHolder(holder: BankOptionViewHolder, position: Int) {
        // The position indexes straight into the list, which getItemCount sizes, so it is always
        // in range.
        val bankOption = bankOptions[position]
        holder.item = bankOption
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankOptionViewHolder {
        // The cast requires the layout's root view to be a Button; any other root throws
        // ClassCastException.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bank_option, parent, false) as Button
        return BankOptionViewHolder(itemView, itemClickListener)
    }
}
