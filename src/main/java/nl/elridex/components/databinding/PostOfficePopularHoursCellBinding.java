/*
 * Holds typed references to the ConstraintLayout root of post_office_popular_hours_cell and its
 * ten children: seven plain Views, two ImageViews and one TextView. A caller gets an instance
 * either through inflate, which creates the layout, or through bind on an already inflated root,
 * for example a reused cell view. bind resolves each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so an instance never holds a null view.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.components.R;

public final class PostOfficePopularHoursCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The line and divider fields are typed as plain View, so any view class placed at these IDs in
   * the layout binds without a cast failure.
   */
  @NonNull
  public final View popularHoursBackgroundLineMid;

  @NonNull
  public final View popularHoursBackgroundLineMidBottom;

  @NonNull
  public final View popularHoursBackgroundLineTop;

  @NonNull
  public final View popularHoursBottomDivider;

  @NonNull
  public final View popularHoursBottomTextLine;

  @NonNull
  public final View popularHoursBottomVerticalLeftLine;

  @NonNull
  public final View popularHoursBottomVerticalRightLine;

  @NonNull
  public final ImageView popularHoursLeftBar;

  @NonNull
  public final ImageView popularHoursRightBar;

  @NonNull
  public final TextView popularHoursTextView;

  public PostOfficePopularHoursCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View popularHoursBackgroundLineMid,
      @NonNull View popularHoursBackgroundLineMidBottom,
      @NonNull View popularHoursBackgroundLineTop, @NonNull View popularHoursBottomDivider,
      @NonNull View popularHoursBottomTextLine,
      @NonNull View popularHoursBottomVerticalLeftLine,
      @NonNull View popularHoursBottomVerticalRightLine, @NonNull ImageView popularHoursLeftBar,
      @NonNull ImageView popularHoursRightBar, @NonNull TextView popularHoursTextView) {
    this.rootView = rootView;
    this.popularHoursBackgroundLineMid = popularHoursBackgroundLineMid;
    this.popularHoursBackgroundLineMidBottom = popularHoursBackgroundLineMidBottom;
    this.popularHoursBackgroundLineTop = popularHoursBackgroundLineTop;
    this.popularHoursBottomDivider = popularHoursBottomDivider;
    this.popularHoursBottomTextLine = popularHoursBottomTextLine;
    this.popularHoursBottomVerticalLeftLine = popularHoursBottomVerticalLeftLine;
    this.popularHoursBottomVerticalRightLine = popularHoursBottomVerticalRightLine;
    this.popularHoursLeftBar = popularHoursLeftBar;
    this.popularHoursRightBar = popularHoursRightBar;
    this.popularHoursTextView = popularHoursTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficePopularHoursCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself;
    // attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_office_popular_hours_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out, id names
    // exactly that view for the message below.
    missingId: {
      id = R.id.popular_hours_background_line_mid;
      View popularHoursBackgroundLineMid = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBackgroundLineMid == null) {
        break missingId;
      }

      id = R.id.popular_hours_background_line_mid_bottom;
      View popularHoursBackgroundLineMidBottom = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBackgroundLineMidBottom == null) {
        break missingId;
      }

      id = R.id.popular_hours_background_line_top;
      View popularHoursBackgroundLineTop = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBackgroundLineTop == null) {
        break missingId;
      }

      id = R.id.popular_hours_bottom_divider;
      View popularHoursBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBottomDivider == null) {
        break missingId;
      }

      id = R.id.popular_hours_bottom_text_line;
      View popularHoursBottomTextLine = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBottomTextLine == null) {
        break missingId;
      }

      id = R.id.popular_hours_bottom_vertical_left_line;
      View popularHoursBottomVerticalLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBottomVerticalLeftLine == null) {
        break missingId;
      }

      id = R.id.popular_hours_bottom_vertical_right_line;
      View popularHoursBottomVerticalRightLine = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBottomVerticalRightLine == null) {
        break missingId;
      }

      id = R.id.popular_hours_left_bar;
      // findChildViewById is generic, so assigning its result to an ImageView local inserts a
      // cast; a view of another class at this ID throws ClassCastException instead of returning
      // null.
      ImageView popularHoursLeftBar = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursLeftBar == null) {
        break missingId;
      }

      id = R.id.popular_hours_right_bar;
      ImageView popularHoursRightBar = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursRightBar == null) {
        break missingId;
      }

      id = R.id.popular_hours_text_view;
      TextView popularHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new PostOfficePopularHoursCellBinding((ConstraintLayout) rootView,
          popularHoursBackgroundLineMid, popularHoursBackgroundLineMidBottom,
          popularHoursBackgroundLineTop, popularHoursBottomDivider, popularHoursBottomTextLine,
          popularHoursBottomVerticalLeftLine, popularHoursBottomVerticalRightLine,
          popularHoursLeftBar, popularHoursRightBar, popularHoursTextView);
    }
    // Only reached after a break, since the block otherwise returns; one missing child is reported
    // per call, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
