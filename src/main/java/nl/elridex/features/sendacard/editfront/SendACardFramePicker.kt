/*
 * Shows frame choices in a three-column grid and forwards taps to framePickedListener; setFrames
 * swaps in a new list and redraws every cell.
 */
package nl.elridex.features.sendacard.editfront

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.services.services.sendacard.SendACardFrame

class SendACardFramePicker(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    var framePickedListener: (SendACardFrame) -> Unit = {}

    init {
        layoutManager = GridLayoutManager(context, 3)
        // The lambda reads framePickedListener at tap time, so a listener assigned after
        // construction still receives picks.
        adapter = SendACardFrameAdapter(emptyList()) { framePickedListener(it) }
    }

    fun setFrames(newColors: List<SendACardFrameSelection>) {
        (adapter as SendACardFrameAdapter).apply {
            items = newColors
            notifyDataSetChanged()
        }
    }
}
