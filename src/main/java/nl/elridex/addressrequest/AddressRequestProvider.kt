package nl.elridex.addressrequest

import android.content.Context
import android.content.Intent

class AddressRequestProvider {

    /**
     * The extra is always set, so the activity sees true or false rather than null.
     */
    fun getAddressRequestIntent(context: Context, forAddressSelector: Boolean): Intent = Intent(context, AddressRequestActivity::class.java)
        .apply {
            putExtra("ADDRESS_REQUEST_FOR_RESULT_INTENT", forAddressSelector)
        }
}
