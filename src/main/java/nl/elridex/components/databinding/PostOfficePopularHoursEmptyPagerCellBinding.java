/*
 * Holds typed references to the ConstraintLayout root of
 * post_office_popular_hours_empty_pager_cell, its ElriDexImageView and its TextView. inflate
 * creates the layout and calls bind. bind looks up both children by ID and returns a binding only
 * when both are present, otherwise it throws.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.components.R;
import nl.elridex.components.view.ElriDexImageView;

public final class PostOfficePopularHoursEmptyPagerCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElriDexImageView popularHoursEmptyImage;

  @NonNull
  public final TextView popularHoursEmptyText;

  public PostOfficePopularHoursEmptyPagerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElriDexImageView popularHoursEmptyImage, @NonNull TextView popularHoursEmptyText) {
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
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursEmptyPagerCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_office_popular_hours_empty_pager_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursEmptyPagerCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it naming the child
    // that was not found.
    missingId: {
      id = R.id.popular_hours_empty_image;
      // The image must be a ElriDexImageView in the layout, or the assignment fails with
      // ClassCastException.
      ElriDexImageView popularHoursEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursEmptyImage == null) {
        break missingId;
      }

      id = R.id.popular_hours_empty_text;
      TextView popularHoursEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursEmptyText == null) {
        break missingId;
      }

      // Runs only when both children were found; the root itself must be a ConstraintLayout, or
      // this cast throws.
      return new PostOfficePopularHoursEmptyPagerCellBinding((ConstraintLayout) rootView,
          popularHoursEmptyImage, popularHoursEmptyText);
    }
    // Builds the error message from the resource name of the first missing ID; the image is
    // checked before the text, so it is reported first when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
