/*
 * Binds the progress_dialog layout: a FrameLayout root holding one ProgressBar. inflate builds the
 * tree and calls bind, which looks up the bar by id and throws when it is absent, so a constructed
 * binding always has its progress bar.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressDialogProgressWheel;

  public ProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressDialogProgressWheel) {
    this.rootView = rootView;
    this.progressDialogProgressWheel = progressDialogProgressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping layout parameters. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // If this lookup fails, the message reads "Missing required view with ID:
      // <package>:id/progress_dialog_progress_wheel".
      id = R.id.progress_dialog_progress_wheel;
      ProgressBar progressDialogProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogProgressWheel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ProgressDialogBinding((FrameLayout) rootView, progressDialogProgressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
