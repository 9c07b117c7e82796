/*
 * Holds typed references to the root LinearLayout of post_office_opening_hours_component and four
 * children inside it: two LinearLayouts and two TextViews. inflate builds the layout and hands its
 * root to bind. bind resolves the children in a fixed order and fails fast with the resource name
 * of the first ID it cannot find.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.components.R;

public final class PostOfficeOpeningHoursComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout openingHours;

  @NonNull
  public final LinearLayout openingHoursBody;

  @NonNull
  public final TextView postOfficeDetailsDaysTextView;

  @NonNull
  public final TextView postOfficeDetailsHoursTextView;

  public PostOfficeOpeningHoursComponentBinding(@NonNull LinearLayout rootView,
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
    // Inflating with attachToParent false lets parent size the root's layout params without adding
    // it; addView below does the attaching, and requires a non-null parent.
    View root = inflater.inflate(R.layout.post_office_opening_hours_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeOpeningHoursComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a null result breaks here with id set to that view's
    // ID. If two children are missing, only the first one checked is named in the exception.
    missingId: {
      id = R.id.opening_hours;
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

      // The cast requires the layout root to be a LinearLayout; bind can also be given an already
      // inflated view instead of going through inflate.
      return new PostOfficeOpeningHoursComponentBinding((LinearLayout) rootView, openingHours,
          openingHoursBody, postOfficeDetailsDaysTextView, postOfficeDetailsHoursTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
