/*
 * Binds the post_office_popular_hours_pager_cell layout, whose LinearLayout root holds a single
 * RecyclerView. inflate creates the view tree and passes its root to bind. bind finds the
 * RecyclerView under the root and wraps both in the binding; if it is absent, bind throws a
 * NullPointerException naming the id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class PostOfficePopularHoursPagerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popularHoursBarChart;

  private PostOfficePopularHoursPagerCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popularHoursBarChart) {
    this.rootView = rootView;
    this.popularHoursBarChart = popularHoursBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficePopularHoursPagerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the cell's root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursPagerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_office_popular_hours_pager_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursPagerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popular_hours_bar_chart;
      RecyclerView popularHoursBarChart = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBarChart == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new PostOfficePopularHoursPagerCellBinding((LinearLayout) rootView,
          popularHoursBarChart);
    }
    // Only reached by the break above, so id here is always the bar chart id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
