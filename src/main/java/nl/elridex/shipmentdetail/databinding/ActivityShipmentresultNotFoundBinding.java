/*
 * Connects the shipment-not-found screen's layout to typed view references. inflate builds the
 * view tree from R.layout.activity_shipmentresult_not_found, optionally adds it to a parent, and
 * hands it to bind. bind looks up each required id under the root and either builds the binding or
 * throws, naming the first id it could not find. Callers then read the public final fields and
 * getRoot(); nothing changes after construction, so one instance stays tied to one inflated tree.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityShipmentresultNotFoundBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so this is that
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView barcodeView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final ImageButton editNameButton;

  @NonNull
  public final TextView geefEenSeintjeDescriptionFeatureflagFallback;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Button notFoundDeleteShipment;

  @NonNull
  public final TextView notFoundDescription;

  @NonNull
  public final ImageView notFoundIllustration;

  @NonNull
  public final Button notFoundSaveShipment;

  @NonNull
  public final Button notFoundSearchAgain;

  @NonNull
  public final Button notFoundSearchAgainFeatureflag;

  @NonNull
  public final TextView postalCodeView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only views held in fields are reachable through the binding; countryWrapper,
   * notFoundDownloadAppContainer, postalcodeWrapper and shipmentNotFoundContainer are accepted
   * here but not stored, though bind still requires each of them to exist.
   */
  public ActivityShipmentresultNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeView, @NonNull TextView countryView,
      @NonNull LinearLayout countryWrapper, @NonNull LinearLayout editName,
      @NonNull ImageButton editNameButton,
      @NonNull TextView geefEenSeintjeDescriptionFeatureflagFallback,
      @NonNull LinearLayout nameContainer, @NonNull TextView nameView,
      @NonNull Button notFoundDeleteShipment, @NonNull TextView notFoundDescription,
      @NonNull ViewStub notFoundDownloadAppContainer, @NonNull ImageView notFoundIllustration,
      @NonNull Button notFoundSaveShipment, @NonNull Button notFoundSearchAgain,
      @NonNull Button notFoundSearchAgainFeatureflag, @NonNull TextView postalCodeView,
      @NonNull LinearLayout postalcodeWrapper, @NonNull LinearLayout shipmentNotFoundContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.countryView = countryView;
    this.editName = editName;
    this.editNameButton = editNameButton;
    this.geefEenSeintjeDescriptionFeatureflagFallback = geefEenSeintjeDescriptionFeatureflagFallback;
    this.nameContainer = nameContainer;
    this.nameView = nameView;
    this.notFoundDeleteShipment = notFoundDeleteShipment;
    this.notFoundDescription = notFoundDescription;
    this.notFoundIllustration = notFoundIllustration;
    this.notFoundSaveShipment = notFoundSaveShipment;
    this.notFoundSearchAgain = notFoundSearchAgain;
    this.notFoundSearchAgainFeatureflag = notFoundSearchAgainFeatureflag;
    this.postalCodeView = postalCodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so adding it to a window or parent shows every view held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static ActivityShipmentresultNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentresultNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to the
    // parent's type without adding the view yet; the next step decides whether to add it.
    View root = inflater.inflate(R.layout.activity_shipmentresult_not_found, parent, false);
    // The view is only added to the parent after inflation; when false, the caller owns placing
    // the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so a layout missing any required id fails here rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentresultNotFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing view.
    int id;
    // Each step stores the id it is about to look up before searching, so any break leaves id
    // pointing at the view that was missing; if the first lookup fails, id is R.id.barcode_view.
    missingId: {
      id = R.id.barcode_view;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a duplicated id resolves to whichever view the search reaches first.
      TextView barcodeView = rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.country_view;
      TextView countryView = rootView.findViewById(id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.country_wrapper;
      LinearLayout countryWrapper = rootView.findViewById(id);
      if (countryWrapper == null) {
        break missingId;
      }

      id = R.id.edit_name;
      LinearLayout editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_button;
      ImageButton editNameButton = rootView.findViewById(id);
      if (editNameButton == null) {
        break missingId;
      }

      id = R.id.geef_een_seintje_description_featureflag_fallback;
      TextView geefEenSeintjeDescriptionFeatureflagFallback = rootView.findViewById(id);
      if (geefEenSeintjeDescriptionFeatureflagFallback == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.not_found_delete_shipment;
      Button notFoundDeleteShipment = rootView.findViewById(id);
      if (notFoundDeleteShipment == null) {
        break missingId;
      }

      id = R.id.not_found_description;
      TextView notFoundDescription = rootView.findViewById(id);
      if (notFoundDescription == null) {
        break missingId;
      }

      id = R.id.not_found_download_app_container;
      // Looked up as a ViewStub, so this succeeds only while the stub has not been inflated; once
      // inflated it leaves the tree and a later bind on the same root would break out here.
      ViewStub notFoundDownloadAppContainer = rootView.findViewById(id);
      if (notFoundDownloadAppContainer == null) {
        break missingId;
      }

      id = R.id.not_found_illustration;
      ImageView notFoundIllustration = rootView.findViewById(id);
      if (notFoundIllustration == null) {
        break missingId;
      }

      id = R.id.not_found_save_shipment;
      Button notFoundSaveShipment = rootView.findViewById(id);
      if (notFoundSaveShipment == null) {
        break missingId;
      }

      id = R.id.not_found_search_again;
      Button notFoundSearchAgain = rootView.findViewById(id);
      if (notFoundSearchAgain == null) {
        break missingId;
      }

      id = R.id.not_found_search_again_featureflag;
      Button notFoundSearchAgainFeatureflag = rootView.findViewById(id);
      if (notFoundSearchAgainFeatureflag == null) {
        break missingId;
      }

      id = R.id.postal_code_view;
      TextView postalCodeView = rootView.findViewById(id);
      if (postalCodeView == null) {
        break missingId;
      }

      id = R.id.postalcode_wrapper;
      LinearLayout postalcodeWrapper = rootView.findViewById(id);
      if (postalcodeWrapper == null) {
        break missingId;
      }

      id = R.id.shipment_not_found_container;
      LinearLayout shipmentNotFoundContainer = rootView.findViewById(id);
      if (shipmentNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; a root that is not a LinearLayout
      // throws ClassCastException at this cast instead of the missing-view error.
      return new ActivityShipmentresultNotFoundBinding((LinearLayout) rootView, barcodeView,
          countryView, countryWrapper, editName, editNameButton,
          geefEenSeintjeDescriptionFeatureflagFallback, nameContainer, nameView,
          notFoundDeleteShipment, notFoundDescription, notFoundDownloadAppContainer,
          notFoundIllustration, notFoundSaveShipment, notFoundSearchAgain,
          notFoundSearchAgainFeatureflag, postalCodeView, postalcodeWrapper,
          shipmentNotFoundContainer, toolbar);
    }
    // Turns the numeric id left by the last failed lookup into its resource name, for example the
    // entry name of R.id.toolbar when only that view is absent, so the message names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException rather than returning a binding with null fields,
    // keeping the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
