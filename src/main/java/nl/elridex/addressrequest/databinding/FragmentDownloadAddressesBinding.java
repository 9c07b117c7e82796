/*
 * Holds typed references into the download addresses layout. Unlike the other fragment bindings
 * here, its root is a LinearLayout. bind looks up the CSV button, the VCF button, the container
 * and the toolbar in that order, and builds the binding only when all four are found. Otherwise it
 * throws an exception naming the first missing id. inflate creates the layout detached and passes
 * it through bind.
 */
package nl.elridex.addressrequest.databinding;

import nl.elridex.addressrequest.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the download addresses fragment layout, with CSV and VCF download buttons.
 */
public final class FragmentDownloadAddressesBinding implements ViewBinding {
  /**
   * Private LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadAddressesAsCsv;

  @NonNull
  public final Button downloadAddressesAsVcf;

  @NonNull
  public final LinearLayout downloadAddressesContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only after bind found every child, so all fields end up non-null.
   */
  private FragmentDownloadAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadAddressesAsCsv, @NonNull Button downloadAddressesAsVcf,
      @NonNull LinearLayout downloadAddressesContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.downloadAddressesAsCsv = downloadAddressesAsCsv;
    this.downloadAddressesAsVcf = downloadAddressesAsVcf;
    this.downloadAddressesContainer = downloadAddressesContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as this layout's view rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_download_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadAddressesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block bypasses the return, with id left at the lookup that failed.
    missingId: {
      id = R.id.download_addresses_as_csv;
      Button downloadAddressesAsCsv = ViewBindings.findChildViewById(rootView, id);
      if (downloadAddressesAsCsv == null) {
        break missingId;
      }

      id = R.id.download_addresses_as_vcf;
      Button downloadAddressesAsVcf = ViewBindings.findChildViewById(rootView, id);
      if (downloadAddressesAsVcf == null) {
        break missingId;
      }

      id = R.id.download_addresses_container;
      LinearLayout downloadAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadAddressesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDownloadAddressesBinding((LinearLayout) rootView, downloadAddressesAsCsv,
          downloadAddressesAsVcf, downloadAddressesContainer, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, a missing
    // VCF button yields a message ending in id/download_addresses_as_vcf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
