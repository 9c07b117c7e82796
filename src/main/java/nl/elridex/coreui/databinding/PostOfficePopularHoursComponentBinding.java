/*
 * Wraps the inflated post_office_popular_hours_component layout and exposes its views as typed
 * fields. The two inflate overloads build the view tree and pass its root to bind; callers with an
 * already-inflated view can call bind directly. bind checks six child views in a fixed order and
 * builds the immutable binding, or throws a NullPointerException naming the first absent view's
 * id. The root must be a ConstraintLayout, since bind casts it.
 */
package nl.elridex.coreui.databinding;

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

import nl.elridex.coreui.R;

public final class PostOfficePopularHoursComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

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

  private PostOfficePopularHoursComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton popularHoursFeedbackButton,
      @NonNull ImageButton popularHoursInfoIcon, @NonNull LinearLayout popularHoursLl,
      @NonNull TabLayout popularHoursPageIndicator, @NonNull TextView popularHoursTitle,
      @NonNull ViewPager2 popularHoursViewPager) {
    this.rootView = rootView;
    this.container = container;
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
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.post_office_popular_hours_component, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, which the code after the block turns into the error message.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent view, so a layout lacking both the
      // title and the pager reports only the title, since the title is checked first.
      id = R.id.popular_hours_feedback_button;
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

      return new PostOfficePopularHoursComponentBinding((ConstraintLayout) rootView, container,
          popularHoursFeedbackButton, popularHoursInfoIcon, popularHoursLl,
          popularHoursPageIndicator, popularHoursTitle, popularHoursViewPager);
    }
    // Reached only through a break; the resource name of the last tried id tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
