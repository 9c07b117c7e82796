/*
 * Binds the edit-name dialog layout: a LinearLayout root holding one ElriDexEditText for the
 * shipment name. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates detached, optionally adds the view to the parent, and passes the
 * root to bind. bind looks up the edit text and throws NullPointerException naming its ID if it is
 * absent, so a returned binding always holds both views.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.tpp.mobile.android.shipmentdetail.R;

public final class ShipmentEditNameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ElriDexEditText shipmentEditName;

  public ShipmentEditNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ElriDexEditText shipmentEditName) {
    this.rootView = rootView;
    this.shipmentEditName = shipmentEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back unattached, and the caller places
    // it, for example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root that bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.shipment_edit_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentEditNameDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing edit text breaks out of this block with id still set, so the code after the block
    // builds the error message.
    missingId: {
      id = R.id.shipment_edit_name;
      ElriDexEditText shipmentEditName = rootView.findViewById(id);
      if (shipmentEditName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ShipmentEditNameDialogBinding((LinearLayout) rootView, shipmentEditName);
    }
    // The numeric ID is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
