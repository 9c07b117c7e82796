/*
 * Fills one stamp type row. setItem stores the StampType and calls populateView, which derives a
 * unit of measurement and builds a SimpleStampType from it. It then writes the title, the unit
 * description, the formatted starting price and the stamp preview. The click listener is set once
 * in init and reads selectedStampType at tap time, so a recycled holder reports the item it was
 * last bound to.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeselection

import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.R
import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.api.json.selfiestamp.models.StampType
import nl.elridex.services.utils.CurrencyUtils

/**
 * Binds one StampType row; a tap reports the SimpleStampType built during the last populateView,
 * or null if that populateView built none.
 */
class StampTypeViewHolder(itemView: View, listener: IClickListener) :
    RecyclerView.ViewHolder(itemView) {
    interface IClickListener {
        fun onItemClicked(item: SimpleStampType?)
    }

    private val title = itemView.findViewById<TextView>(R.id.stamp_title_text)
    private val price = itemView.findViewById<TextView>(R.id.stamp_price_text)
    private val priceTag = itemView.findViewById<TextView>(R.id.stamp_price_tag_text)
    private val stampViewer = itemView.findViewById<StampViewer>(R.id.stampViewer)

    /**
     * Stays null until setItem is called; while it is null, populateView changes nothing.
     */
    private var item: StampType? = null
    /**
     * Readable from outside but written only by populateView, once per bind.
     */
    var selectedStampType: SimpleStampType? = null
        private set

    init {
        // Registered once per holder rather than per bind, which is why the tap reads the mutable
        // property instead of capturing a value.
        itemView.setOnClickListener {
            listener.onItemClicked(selectedStampType)
        }
    }

    // Portrait placeholder when the printable area is at least as tall as it is wide
    fun getPlaceholderImage(stampType: StampType): Int {
        // Example: imageHeight 400 with top and bottom padding of 20 each gives 360, and
        // imageWidth 300 with left and right padding of 10 each gives 280. Since 360 >= 280, the
        // portrait placeholder is chosen. Equal sizes also pick portrait.
        val height =
            stampType.stampDimension.imageHeight - stampType.stampDimension.paddingTop - stampType
                .stampDimension.paddingBottom
        val width =
            stampType.stampDimension.imageWidth - stampType.stampDimension.paddingLeft - stampType
                .stampDimension.paddingRight

        return if (height >= width) R.drawable.selfiestamp_placeholder_portrait else R.drawable.selfiestamp_placeholder_landscape
    }

    fun populateView() {
        item?.let {
            // Without a unit of measurement the row cannot be priced, so populateView shows the
            // title and image only, clears the price and reports no selection.
            val unitOfMeasurement = it.extractUnitOfMeasurement()
            if (unitOfMeasurement == null) {
                this.selectedStampType = null
                title.text = it.stampName
                priceTag.text = ""
                price.text = ""
                // The preview is still drawn, using the raw StampType dimensions and link, so an
                // unpriced row looks like a priced one apart from its price text.
                stampViewer.setStampData(
                    it.stampDimension,
                    it.imageLink,
                    BitmapFactory.decodeResource(itemView.resources, getPlaceholderImage(it))
                )
                // Because let is inline, this return leaves populateView itself and skips the
                // priced path below.
                return
            }

            val selectedStampType = SimpleStampType(
                "Standard",
                it.imageLink,
                it.stampDimension,
                it.stampName,
                unitOfMeasurement
            )

            this.selectedStampType = selectedStampType

            title.text = it.stampName
            priceTag.text = unitOfMeasurement.description
            // markedAsFree is false, so the starting price is always formatted as an amount, even
            // when it is zero.
            price.text = CurrencyUtils().formatCurrency(
                itemView.context,
                selectedStampType.getStartingPrice().toLong(),
                markedAsFree = false,
            )

            // The preview uses the same dimensions and image link that were copied into the
            // SimpleStampType, so what is shown matches what a tap reports.
            stampViewer.setStampData(
                selectedStampType.dimensions,
                selectedStampType.imageLink,
                BitmapFactory.decodeResource(itemView.resources, getPlaceholderImage(it))
            )
        }
    }

    /**
     * Called by the adapter's onBindViewHolder for each bind, so every rebind rebuilds
     * selectedStampType.
     */
    fun setItem(stamp: StampType) {
        this.item = stamp
        populateView()
    }
}
