/*
 * Common RecyclerView.ViewHolder supertype that the view-request holders extend.
 */
package nl.elridex.addressrequest.viewrequest

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
