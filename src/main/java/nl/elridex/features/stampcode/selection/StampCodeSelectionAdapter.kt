/*
 * Shows a list of items in three row layouts: letter weight classes with quantity controls, a
 * signed-letter row and a country selector. Each item's viewType is the ordinal used to pick the
 * layout and holder, and binding dispatches on the holder's class. Quantity changes go to
 * quantityChangedListener with the row's StampCodeSelection and then rebind the whole list. Row
 * clicks on signed rows go to itemClickListener and the country button goes to
 * countrySelectionClickListener. Stable ids come from the items, so each id must be unique within
 * the list.
 */
package nl.elridex.features.stampcode.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.app.extensions.formatStartingFromPrice
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.app.view.ElriDexSelectionButton
import nl.elridex.features.R.id
import nl.elridex.features.view.QuantityControlsContainer
import nl.elridex.services.utils.WeightUtils
import nl.tpp.mobile.android.features.R

internal class StampCodeSelectionAdapter(
    var items: List<ItemType>,
    private val quantityChangedListener: (StampCodeSelection, Int) -> Unit,
    val itemClickListener: (ItemType) -> Unit,
    private val countrySelectionClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // RecyclerView refuses to change this once observers are registered, so it is set in init,
        // before the adapter can be attached.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    /**
     * With stable ids on, two items sharing an id would be treated as the same row.
     */
    override fun getItemId(position: Int) = items[position].id

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so a holder of any other class would stay unbound; the
        // three cases cover every holder that onCreateViewHolder creates.
        when (holder) {
            is LetterViewHolder -> holder.updateView(items[position])
            is SignedLetterViewHolder -> holder.updateView(items[position])
            is CountrySelectionViewHolder -> holder.updateView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is read back as an enum ordinal: a value of 1 picks the constant at
        // ordinal 1. A value outside the enum's range throws.
        return when (ViewType.values()[viewType]) {
            ViewType.Letter -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.send_select_letter_weight_class_item, parent, false)
                LetterViewHolder(view, quantityChangedListener)
            }
            ViewType.Signed -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.send_select_letter_weight_class_item_signed, parent, false)
                SignedLetterViewHolder(view)
            }
            ViewType.Country -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.send_select_letter_weight_class_item_country, parent, false)
                CountrySelectionViewHolder(view, countrySelectionClickListener)
            }
        }
    }

    inner class LetterViewHolder(
        view: View,
        val quantityChangedListener: (StampCodeSelection, Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun updateView(item: ItemType) {
            // The cast throws if an item that is not a Letter reports this holder's view type, so
            // the viewType and the item subclass must agree.
            val currentItem = item as ItemType.Letter
            val stampCodeSelection = currentItem.stampCodeSelection
            val quantity: Int = stampCodeSelection.numberOfItems
            itemView.findViewById<TextView>(id.select_letter_weight_header).text =
                WeightUtils().formatWeight(
                    context = itemView.context,
                    classification = "",
                    minWeight = stampCodeSelection.letterType.fromWeight,
                    maxWeight = stampCodeSelection.letterType.toWeight
                )
            itemView.findViewById<TextView>(id.select_letter_weight_text).text = stampCodeSelection.letterType.caption
            val container = itemView.findViewById<QuantityControlsContainer>(id.select_letter_weight_quantity_container).also {
                // Binding shows the stored quantity without notifying: a notification here would
                // reach the listener of the previous bind and change the list while it is laid out.
                it.setQuantity(quantity, silently = true)
            }

            // getFormatted yields a pair: first is the shown text and second is the accessibility
            // description. A null basePrice leaves pairCost null, which clears both values.
            val pairCost = item.stampCodeSelection.letterType.basePrice?.getFormatted(itemView.context, free = false, allowEmptyString = false)
            itemView.findViewById<TextView>(id.select_letter_weight_cost).apply {
                text = pairCost?.first
                contentDescription = pairCost?.second
            }

            // The listener is replaced on every bind so it reports the selection currently shown
            // in this row rather than one from a recycled bind. After the callback runs,
            // notifyDataSetChanged rebinds all rows so they show the updated state. Because the
            // quantity is set silently during bind, this rebind does not trigger the listener
            // again.
            container.quantityChangedListener = { newQuantity ->
                quantityChangedListener.invoke(
                    stampCodeSelection,
                    newQuantity
                )
                notifyDataSetChanged()
            }
        }
    }

    inner class SignedLetterViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The click listener is set only once in init, so it reads this field to report the most
         * recently bound item. Before the first bind the field is null, and a click does nothing.
         */
        private var item: ItemType? = null

        init {
            itemView.setOnClickListener {
                item?.let(itemClickListener)
            }
        }

        fun updateView(item: ItemType) {
            this.item = item
            // Items that are not Signed are still stored for clicks, but the price text keeps
            // whatever value it had before.
            if (item is ItemType.Signed) {
                itemView.findViewById<TextView>(id.signed_starting_price).setTextAndVisibility(itemView.context.formatStartingFromPrice(item.startingPrice))
            }
        }
    }

    inner class CountrySelectionViewHolder(
        view: View,
        private val clickHandler: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The handler does not depend on the bound item, so it is attached once when the
            // holder is created.
            view.findViewById<ElriDexSelectionButton>(id.send_select_letter_weight_class_country_button).setOnClickListener {
                clickHandler()
            }
        }

        fun updateView(item: ItemType) {
            if (item is ItemType.Country) {
                this.itemView.findViewById<ElriDexSelectionButton>(id.send_select_letter_weight_class_country_button).apply {
                    // Sets the displayed country name and then calls refresh() on the button.
                    highlightedText = item.country.country
                    refresh()
                }
            }
        }
    }
}
