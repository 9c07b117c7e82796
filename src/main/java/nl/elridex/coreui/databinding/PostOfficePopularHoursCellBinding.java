/*
 * Binds the post_office_popular_hours_cell layout: a ConstraintLayout root holding ten children,
 * namely seven plain line and divider views, a left and a right bar image, and one text view. Both
 * inflate methods inflate the layout and pass the root to bind. bind looks up the ten children one
 * after another and returns a binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The private constructor takes the
 * ten views positionally, in the same order as the lookups.
 */
package nl.elridex.coreui.databinding;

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

import nl.elridex.coreui.R;

/**
 * Every field is final and refers to the exact view bind found, so code that styles or resizes the
 * cell reads these fields instead of searching again.
 */
public final class PostOfficePopularHoursCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven line and divider fields are typed as plain View, so any widget type under these ids
   * is accepted without a ClassCastException.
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

  /**
   * Seven parameters share the View type and two the ImageView type, so reordering arguments at
   * the call in bind would compile but attach lines or bars to the wrong fields. Keep the call
   * order matched to the parameters.
   */
  private PostOfficePopularHoursCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View popularHoursBackgroundLineMid,
      @NonNull View popularHoursBackgroundLineMidBottom,
      @NonNull View popularHoursBackgroundLineTop, @NonNull View popularHoursBottomDivider,
      @NonNull View popularHoursBottomTextLine, @NonNull View popularHoursBottomVerticalLeftLine,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind always receives the ConstraintLayout
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.post_office_popular_hours_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before looking it up, so after a break the variable holds the id
    // that failed. For example, if popular_hours_bottom_divider and popular_hours_text_view are
    // both missing, the fourth lookup breaks first and the message names
    // popular_hours_bottom_divider.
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
      // Unlike the plain View lookups above, this result is cast to ImageView, so a different
      // widget under this id fails with ClassCastException rather than the missing-view message.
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
      // This is the last lookup. Only when it also succeeds does control reach the constructor, so
      // a returned binding has all ten children non-null.
      TextView popularHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all ten children were found.
      return new PostOfficePopularHoursCellBinding((ConstraintLayout) rootView,
          popularHoursBackgroundLineMid, popularHoursBackgroundLineMidBottom,
          popularHoursBackgroundLineTop, popularHoursBottomDivider, popularHoursBottomTextLine,
          popularHoursBottomVerticalLeftLine, popularHoursBottomVerticalRightLine,
          popularHoursLeftBar, popularHoursRightBar, popularHoursTextView);
    }
    // getResourceName yields a name like package:id/popular_hours_left_bar, so the message points
    // to the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
