package nl.elridex.addressrequest.viewallreplies

import android.view.View

/**
 * Shown when no replies are found
 */
class EmptyAddressReplyViewHolder(itemView: View) : ViewRequestViewHolder(itemView)
