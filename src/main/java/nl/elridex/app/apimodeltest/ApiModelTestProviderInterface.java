/*
 * Supplies the Intent that opens the API model test screen.
 */
package nl.elridex.app.apimodeltest;

import android.content.Context;
import android.content.Intent;

public interface ApiModelTestProviderInterface {
  Intent getApiModelTestIntent(Context context);
}
