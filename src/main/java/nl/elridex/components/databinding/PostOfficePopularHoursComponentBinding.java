/*
 * Holds typed references to the ConstraintLayout root of post_office_popular_hours_component and
 * six children. The children include a Material button, an image button, a tab layout and a
 * ViewPager2. inflate creates the layout and delegates to bind, which resolves every child by ID
 * in declaration order. On the first missing child, bind throws a NullPointerException carrying
 * that ID's resource name, so a returned binding always has all fields set.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.elridex.components.R;

public final class PostOfficePopularHoursComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton popularHoursFeedbackButton;

  @NonNull
  public final ImageButton popularHoursInfoIcon;

  @NonNull
  public final LinearLayout popularHoursLl;

  @NonNull
  public final TabLayout popularHoursPageIndicator;

  @NonNull
  public final TextView popularHoursTitle;

  @NonNull
  public final ViewPager2 popularHoursViewPager;

  public PostOfficePopularHoursComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton popularHoursFeedbackButton,
      @NonNull ImageButton popularHoursInfoIcon, @NonNull LinearLayout popularHoursLl,
      @NonNull TabLayout popularHoursPageIndicator, @NonNull TextView popularHoursTitle,
      @NonNull ViewPager2 popularHoursViewPager) {
    this.rootView = rootView;
    this.popularHoursFeedbackButton = popularHoursFeedbackButton;
    this.popularHoursInfoIcon = popularHoursInfoIcon;
    this.popularHoursLl = popularHoursLl;
    this.popularHoursPageIndicator = popularHoursPageIndicator;
    this.popularHoursTitle = popularHoursTitle;
    this.popularHoursViewPager = popularHoursViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficePopularHoursComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached in both overloads; the no-parent overload passes a null
    // parent and false.
    View root = inflater.inflate(R.layout.post_office_popular_hours_component, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursComponentBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for per-view error handling: any null lookup breaks out with id
    // left at the failing view's ID.
    missingId: {
      id = R.id.popular_hours_feedback_button;
      // The result is cast to MaterialButton on assignment, so the view at this ID must be a
      // MaterialButton or subclass, or a ClassCastException is thrown rather than the missing-view
      // error.
      MaterialButton popularHoursFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursFeedbackButton == null) {
        break missingId;
      }

      id = R.id.popular_hours_info_icon;
      ImageButton popularHoursInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursInfoIcon == null) {
        break missingId;
      }

      id = R.id.popular_hours_ll;
      LinearLayout popularHoursLl = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursLl == null) {
        break missingId;
      }

      id = R.id.popular_hours_page_indicator;
      // The same typed-assignment rule holds for TabLayout and ViewPager2 below: the layout must
      // declare these exact classes or subclasses at these IDs.
      TabLayout popularHoursPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursPageIndicator == null) {
        break missingId;
      }

      id = R.id.popular_hours_title;
      TextView popularHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursTitle == null) {
        break missingId;
      }

      id = R.id.popular_hours_view_pager;
      ViewPager2 popularHoursViewPager = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursViewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new PostOfficePopularHoursComponentBinding((ConstraintLayout) rootView,
          popularHoursFeedbackButton, popularHoursInfoIcon, popularHoursLl, popularHoursPageIndicator,
          popularHoursTitle, popularHoursViewPager);
    }
    // The message carries the full resource name of the first missing ID, not its number, which
    // makes layout mismatches readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
