/*
 * Supplies an Intent that opens an address request, with a flag for closest-match use.
 */
package nl.elridex.app.addressrequest;

import android.content.Context;
import android.content.Intent;

public interface AddressRequestProviderInterface {
  Intent getAddressRequestIntent(Context context, boolean useClosestMatch);
}
