/*
 * Binds the search-shipment activity layout to typed fields: barcode and postal-code input
 * layouts, a search button, a download-app button and a toolbar under a LinearLayout root. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * detached, optionally adds the view to the parent, and passes the root to bind. bind finds eight
 * child views in a fixed order and throws on the first one missing, so a returned binding
 * guarantees that all of them exist.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.tpp.mobile.android.shipmentdetail.R;

public final class InstantAppActivitySearchShipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ElriDexTextInputLayout formBarcodeField;

  @NonNull
  public final ElriDexTextInputLayout formPostalCodeField;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Button searchShipmentDownloadAppButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public InstantAppActivitySearchShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ElriDexTextInputLayout formBarcodeField,
      @NonNull ElriDexEditText formBarcodeFieldInner,
      @NonNull ElriDexTextInputLayout formPostalCodeField,
      @NonNull ElriDexEditText formPostalCodeFieldInner, @NonNull Button searchButton,
      @NonNull Button searchShipmentDownloadAppButton, @NonNull TextView textView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.formBarcodeField = formBarcodeField;
    this.formPostalCodeField = formPostalCodeField;
    this.searchButton = searchButton;
    this.searchShipmentDownloadAppButton = searchShipmentDownloadAppButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantAppActivitySearchShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantAppActivitySearchShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than the parent, which bind
    // requires. Attaching, when asked for, follows separately.
    View root = inflater.inflate(R.layout.instant_app_activity_search_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantAppActivitySearchShipmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, so the error names the first gap. For example, if both
    // postal-code views are missing, the message names form_postal_code_field, not its inner
    // field.
    missingId: {
      id = R.id.form_barcode_field;
      ElriDexTextInputLayout formBarcodeField = rootView.findViewById(id);
      if (formBarcodeField == null) {
        break missingId;
      }

      // The inner edit text is searched from the root, not from inside formBarcodeField. It must
      // exist even though only the outer input layout is kept as a field.
      id = R.id.form_barcode_field_inner;
      ElriDexEditText formBarcodeFieldInner = rootView.findViewById(id);
      if (formBarcodeFieldInner == null) {
        break missingId;
      }

      id = R.id.form_postal_code_field;
      ElriDexTextInputLayout formPostalCodeField = rootView.findViewById(id);
      if (formPostalCodeField == null) {
        break missingId;
      }

      id = R.id.form_postal_code_field_inner;
      ElriDexEditText formPostalCodeFieldInner = rootView.findViewById(id);
      if (formPostalCodeFieldInner == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_shipment_download_app_button;
      Button searchShipmentDownloadAppButton = rootView.findViewById(id);
      if (searchShipmentDownloadAppButton == null) {
        break missingId;
      }

      // The text view is checked although the binding keeps no field for it, so the layout must
      // still contain it.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new InstantAppActivitySearchShipmentBinding((LinearLayout) rootView,
          formBarcodeField, formBarcodeFieldInner, formPostalCodeField, formPostalCodeFieldInner,
          searchButton, searchShipmentDownloadAppButton, textView, toolbar);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
