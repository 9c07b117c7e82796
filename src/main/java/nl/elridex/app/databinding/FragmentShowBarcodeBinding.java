/*
 * Binds the fragment_show_barcode layout, whose root is a MaterialCardView. The root holds a
 * ConstraintLayout Barrier, two ElriDexImageView instances, a ProgressBar, a TextView and a plain
 * separator View. inflate creates the tree and passes it to bind. bind searches for all six
 * children in a fixed order before the constructor runs, so a binding is never built with any of
 * them missing.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.elridex.app.R;
import nl.elridex.coreui.components.customviews.ElriDexImageView;

public final class FragmentShowBarcodeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed at the edge of the views it references. It has
   * an id like any view, so its absence fails binding just as a missing image would.
   */
  @NonNull
  public final Barrier showBarcodeBarcodeBarrier;

  @NonNull
  public final ElriDexImageView showBarcodeImageCode128;

  @NonNull
  public final ElriDexImageView showBarcodeImageQr;

  @NonNull
  public final ProgressBar showBarcodeLoading;

  @NonNull
  public final TextView showBarcodeText;

  /**
   * Typed only as View, so callers get no widget-specific methods. The lookup accepts whatever
   * view class the layout uses for this id.
   */
  @NonNull
  public final View showBarcodeTextSeparator;

  public FragmentShowBarcodeBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier showBarcodeBarcodeBarrier, @NonNull ElriDexImageView showBarcodeImageCode128,
      @NonNull ElriDexImageView showBarcodeImageQr, @NonNull ProgressBar showBarcodeLoading,
      @NonNull TextView showBarcodeText, @NonNull View showBarcodeTextSeparator) {
    this.rootView = rootView;
    this.showBarcodeBarcodeBarrier = showBarcodeBarcodeBarrier;
    this.showBarcodeImageCode128 = showBarcodeImageCode128;
    this.showBarcodeImageQr = showBarcodeImageQr;
    this.showBarcodeLoading = showBarcodeLoading;
    this.showBarcodeText = showBarcodeText;
    this.showBarcodeTextSeparator = showBarcodeTextSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and parent is used only for layout parameters. A true
    // attachToParent with a null parent would fail on addView below.
    View root = inflater.inflate(R.layout.fragment_show_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBarcodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Order: barrier, Code128 image, QR image, loading bar, text, separator. If both image views
      // are missing, only show_barcode_image_code128 is reported, because its lookup comes first
      // and ends the block.
      id = R.id.show_barcode_barcode_barrier;
      Barrier showBarcodeBarcodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeBarcodeBarrier == null) {
        break missingId;
      }

      id = R.id.show_barcode_image_code128;
      ElriDexImageView showBarcodeImageCode128 = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeImageCode128 == null) {
        break missingId;
      }

      id = R.id.show_barcode_image_qr;
      ElriDexImageView showBarcodeImageQr = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeImageQr == null) {
        break missingId;
      }

      id = R.id.show_barcode_loading;
      ProgressBar showBarcodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeLoading == null) {
        break missingId;
      }

      id = R.id.show_barcode_text;
      TextView showBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeText == null) {
        break missingId;
      }

      id = R.id.show_barcode_text_separator;
      View showBarcodeTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeTextSeparator == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other root type throws ClassCastException here,
      // after all six lookups have already succeeded.
      return new FragmentShowBarcodeBinding((MaterialCardView) rootView, showBarcodeBarcodeBarrier,
          showBarcodeImageCode128, showBarcodeImageQr, showBarcodeLoading, showBarcodeText,
          showBarcodeTextSeparator);
    }
    // id still holds the failed lookup, and getResourceName maps it to a "package:id/name" string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
