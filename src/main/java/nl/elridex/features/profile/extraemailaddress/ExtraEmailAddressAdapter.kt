/*
 * Binds a fixed list of matching email entries to rows. Each row gets its address, a flag telling
 * whether its status is Pending, and the shared remove callback, which may be null. The list is
 * held as given, so showing changed data needs a new adapter.
 */
package nl.elridex.features.profile.extraemailaddress

import android.view.ViewGroup
import nl.elridex.coreui.extensions.inflate
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.services.services.api.json.profile.MatchingEmailJson
import nl.elridex.services.services.api.json.profile.MatchingEmailStatus
import nl.tpp.mobile.android.features.R

internal class ExtraEmailAddressAdapter(private val emails: List<MatchingEmailJson>, val removeCallback: ((email: String) -> Unit)?) :
    RecyclerView.Adapter<ExtraEmailAddressViewHolder>() {

    // region Implemented methods

    override fun getItemCount(): Int = emails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraEmailAddressViewHolder {
        val item = parent.inflate(R.layout.list_item_extra_email_address)
        return ExtraEmailAddressViewHolder(item)
    }

    override fun onBindViewHolder(holder: ExtraEmailAddressViewHolder, position: Int) {
        emails[position].let { matchingEmail ->
            holder.updateView(
                matchingEmail.email,
                matchingEmail.status == MatchingEmailStatus.Pending,
                removeCallback
            )
        }
    }

    /**
     * Ids equal positions, so an entry's id shifts when an earlier one is removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    // endregion
}
