/*
 * Binds the post_office_opening_hours_component layout: a LinearLayout root with two nested
 * LinearLayouts and two text views for the days and the hours. The inflate methods hand the root
 * to bind. bind resolves the four children in a fixed order. It returns a binding only when every
 * child exists and otherwise throws with the first missing id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class PostOfficeOpeningHoursComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openingHours;

  @NonNull
  public final LinearLayout openingHoursBody;

  @NonNull
  public final TextView postOfficeDetailsDaysTextView;

  @NonNull
  public final TextView postOfficeDetailsHoursTextView;

  /**
   * Private, so instances come only from bind. The arguments are positional, and two share the
   * LinearLayout type and two the TextView type, so a swapped pair would compile but bind the
   * wrong views.
   */
  private PostOfficeOpeningHoursComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openingHours, @NonNull LinearLayout openingHoursBody,
      @NonNull TextView postOfficeDetailsDaysTextView,
      @NonNull TextView postOfficeDetailsHoursTextView) {
    this.rootView = rootView;
    this.openingHours = openingHours;
    this.openingHoursBody = openingHoursBody;
    this.postOfficeDetailsDaysTextView = postOfficeDetailsDaysTextView;
    this.postOfficeDetailsHoursTextView = postOfficeDetailsHoursTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeOpeningHoursComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeOpeningHoursComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind gets the layout root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.post_office_opening_hours_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeOpeningHoursComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for the message. For example, with opening_hours_body and
    // post_office_details_hours_text_view both absent, only opening_hours_body is reported.
    missingId: {
      id = R.id.opening_hours;
      // The result is cast to LinearLayout, so a view of another type under this id throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.opening_hours_body;
      LinearLayout openingHoursBody = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursBody == null) {
        break missingId;
      }

      id = R.id.post_office_details_days_text_view;
      TextView postOfficeDetailsDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDetailsDaysTextView == null) {
        break missingId;
      }

      id = R.id.post_office_details_hours_text_view;
      TextView postOfficeDetailsHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDetailsHoursTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast throws ClassCastException otherwise, even
      // after all four lookups succeeded.
      return new PostOfficeOpeningHoursComponentBinding((LinearLayout) rootView, openingHours,
          openingHoursBody, postOfficeDetailsDaysTextView, postOfficeDetailsHoursTextView);
    }
    // Converts the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
