/*
 * Binds the download-app activity layout to typed fields: a LinearLayout root with a download
 * button, a toolbar and two text views. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form inflates detached, optionally adds the view to the parent,
 * and passes the root to bind. bind checks all four child IDs in order and throws
 * NullPointerException naming the first one missing, so a binding is returned only when the layout
 * has every one.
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

import nl.tpp.mobile.android.shipmentdetail.R;

public final class InstantAppActivityDownloadAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button explanationDownloadButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public InstantAppActivityDownloadAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button explanationDownloadButton, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.explanationDownloadButton = explanationDownloadButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantAppActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is not attached anywhere, and
    // the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantAppActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the returned view is the layout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.instant_app_activity_download_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantAppActivityDownloadAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup must succeed, including the two text views that get no public field, so
    // removing either from the layout makes bind throw.
    missingId: {
      id = R.id.explanation_download_button;
      Button explanationDownloadButton = rootView.findViewById(id);
      if (explanationDownloadButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new InstantAppActivityDownloadAppBinding((LinearLayout) rootView,
          explanationDownloadButton, textView, textView2, toolbar);
    }
    // The missing view's numeric ID is turned into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
