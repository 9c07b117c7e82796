package nl.elridex.features.sendacard.paymentoverview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An open base view holder that only wraps the given item view for a RecyclerView.
 */
open class SendACardPaymentOverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
