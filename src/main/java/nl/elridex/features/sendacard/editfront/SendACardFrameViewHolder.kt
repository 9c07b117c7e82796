/*
 * Draws one frame cell. setData shows a spinner, shapes the image to the frame's proportions and
 * starts a Picasso load, then fills in the label, the click handler and the selected check mark.
 * The spinner is hidden again from Picasso's callback when the load succeeds or fails.
 */
package nl.elridex.features.sendacard.editfront

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import nl.elridex.coreui.extensions.convertDpToPixel
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R
import nl.elridex.services.services.sendacard.SendACardFrame

class SendACardFrameViewHolder(
    itemView: View, private val itemClickListener: (SendACardFrame) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Target pixel width for decoded images, computed once in init from 150 dp.
     */
    private val imageWidth: Int

    fun setData(frame: SendACardFrame, selected: Boolean, frameWidth: Int, frameHeight: Int) {

        // The spinner stays visible until the Picasso callback reports the result. The next line
        // sets the image view's ratio to frameWidth:frameHeight, so a 3:4 frame gets a cell one
        // third taller than it is wide, whatever the image size.
        itemView.findViewById<ProgressBar>(R.id.card_frame_loader).setVisible(true)

        (itemView.findViewById<ImageView>(R.id.card_frame_button).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "$frameWidth:$frameHeight"

        // A target height of 0 lets Picasso scale the height to keep the source image's aspect
        // ratio at imageWidth pixels wide.
        Picasso
            .get()
            .load(frame.imageUrl)
            .resize(imageWidth, 0)
            .into(
                itemView.findViewById<ImageView>(R.id.card_frame_button),
                object : Callback {
                    override fun onError(e: Exception) {
                        itemView.findViewById<ProgressBar>(R.id.card_frame_loader).setVisible(false)
                    }

                    override fun onSuccess() {
                        itemView.findViewById<ProgressBar>(R.id.card_frame_loader).setVisible(false)
                    }
                }
            )

        itemView.findViewById<TextView>(R.id.card_frame_label).text = frame.label
        // The click listener is replaced on every bind, so a recycled holder reports the frame it
        // currently shows.
        itemView.setOnClickListener { itemClickListener(frame) }
        itemView.findViewById<ImageView>(R.id.card_frame_selected_icon).setVisible(selected)
    }

    init {
        imageWidth = itemView.context.convertDpToPixel(150)
    }
}
