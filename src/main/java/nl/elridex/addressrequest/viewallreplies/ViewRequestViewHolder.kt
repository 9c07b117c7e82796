/*
 * Abstract RecyclerView holder that concrete row holders extend, wrapping the given item view.
 */
package nl.elridex.addressrequest.viewallreplies

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
