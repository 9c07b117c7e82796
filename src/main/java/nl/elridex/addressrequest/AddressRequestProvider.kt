/*
 * Builds the intent that launches AddressRequestActivity and stores forAddressSelector under the
 * key the activity reads on back press to decide whether leaving counts as cancelled.
 */
package nl.elridex.addressrequest

import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import android.content.Context
import android.content.Intent

class AddressRequestProvider : AddressRequestProviderInterface {

    override fun getAddressRequestIntent(context: Context, forAddressSelector: Boolean): Intent = Intent(context, AddressRequestActivity::class.java)
        .apply {
            putExtra("ADDRESS_REQUEST_FOR_RESULT_INTENT", forAddressSelector)
        }
}
