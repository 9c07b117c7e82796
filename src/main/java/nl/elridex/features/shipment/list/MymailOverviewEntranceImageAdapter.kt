/*
 * Feeds a RecyclerView with letters and loader placeholders. Letters use view type 0 and loaders
 * use view type 1. Each time items is assigned, a barcode-to-id map is rebuilt for getItemId: a
 * barcode that was already present keeps its id, and a new barcode gets a random one. Letter
 * holders are built with the shared MyMailService and click callback and are bound with their
 * LetterJson. Loader holders get no binding.
 */
package nl.elridex.features.shipment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.mymail.MyMailService
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.tpp.mobile.android.features.R

internal class MymailOverviewEntranceImageAdapter(
    private val mymailService: MyMailService,
    private val clickHandler: (LetterJson) -> Unit
) :
    RecyclerView.Adapter<MymailOverviewEntranceViewHolder>() {
    var items = emptyList<MymailOverviewEntranceItem>()
        set(value) {
            field = value
            // The old map is passed in so that known barcodes keep their ids across reassignments.
            // For example, [A, B] might give A→412 and B→87, then [B, C] keeps B→87, draws a fresh
            // id for C and drops A.
            barcodeToGuidMapping = getBarcodeToGuidMapping(value, barcodeToGuidMapping)
        }
    private var barcodeToGuidMapping = emptyMap<String, Long>()

    fun getBarcodeToGuidMapping(
        items: List<MymailOverviewEntranceItem>,
        existingBarcodeToGuidMapping: Map<String, Long>
    ): Map<String, Long> {
        return items
            .map {
                when (it) {
                    is MymailOverviewEntranceItem.Letter -> {
                        it.letterJson.barcode to (
                            existingBarcodeToGuidMapping[it.letterJson.barcode]
                                ?: (Math.random() * 1000).toLong()
                            )
                    }

                    is MymailOverviewEntranceItem.Loader -> {
                        // Loader entries are keyed by their hash string, but getItemId never reads
                        // them for loaders.
                        it.hashCode().toString() to (Math.random() * 1000).toLong()
                    }
                }
            }
            .toMap()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MymailOverviewEntranceItem.Letter -> {
                0
            }
            is MymailOverviewEntranceItem.Loader -> {
                1
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (val currentItem = items[position]) {
            is MymailOverviewEntranceItem.Letter -> {
                // Every letter barcode in items was put into the map by the setter, so the 0L
                // fallback only covers a barcode that is missing from it.
                barcodeToGuidMapping[currentItem.letterJson.barcode] ?: 0L
            }
            is MymailOverviewEntranceItem.Loader -> {
                // Loader does not override hashCode, so this id follows the object instance.
                currentItem.hashCode().toLong()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MymailOverviewEntranceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type other than 0 inflates the loading layout, so these values must match
        // getItemViewType.
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.mail_overview_entrance_item, parent, false)
                MymailOverviewEntranceImageView(view, mymailService, clickHandler)
            }
            else -> {
                val view = inflater.inflate(R.layout.mail_overview_entrance_loading_item, parent, false)
                MymailOverviewEntranceLoadingView(view)
            }
        }
    }

    override fun onBindViewHolder(holder: MymailOverviewEntranceViewHolder, position: Int) {
        // Loading holders have nothing to bind, and the safe cast skips any position whose item is
        // not a Letter.
        if (holder is MymailOverviewEntranceImageView) {
            (items[position] as? MymailOverviewEntranceItem.Letter)?.letterJson?.let {
                holder.setData(it)
            }
        }
    }
}
