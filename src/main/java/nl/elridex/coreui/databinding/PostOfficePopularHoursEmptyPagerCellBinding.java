/*
 * Binds the post_office_popular_hours_empty_pager_cell layout: a ConstraintLayout root holding a
 * ComposeView and a TextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the image first and the text second, so if both are absent only the image is
 * reported. Any absent view ends in a NullPointerException naming its resource id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class PostOfficePopularHoursEmptyPagerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView popularHoursEmptyImage;

  @NonNull
  public final TextView popularHoursEmptyText;

  private PostOfficePopularHoursEmptyPagerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView popularHoursEmptyImage, @NonNull TextView popularHoursEmptyText) {
    this.rootView = rootView;
    this.popularHoursEmptyImage = popularHoursEmptyImage;
    this.popularHoursEmptyText = popularHoursEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficePopularHoursEmptyPagerCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursEmptyPagerCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only supplies layout params; attaching
    // happens below, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.post_office_popular_hours_empty_pager_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursEmptyPagerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popular_hours_empty_image;
      ComposeView popularHoursEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursEmptyImage == null) {
        break missingId;
      }

      id = R.id.popular_hours_empty_text;
      TextView popularHoursEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursEmptyText == null) {
        break missingId;
      }

      // The root is cast without a check: a root of any type other than ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new PostOfficePopularHoursEmptyPagerCellBinding((ConstraintLayout) rootView,
          popularHoursEmptyImage, popularHoursEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
