/*
 * Binds a popular-hours pager cell layout: a LinearLayout root holding a RecyclerView bar chart,
 * both exposed as fields. Both inflate overloads end in bind, which finds the chart by id and
 * throws if it is absent, so a constructed binding never holds a missing chart.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.components.R;

public final class PostOfficePopularHoursPagerCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView popularHoursBarChart;

  public PostOfficePopularHoursPagerCellBinding(@NonNull LinearLayout rootView,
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
  public static PostOfficePopularHoursPagerCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficePopularHoursPagerCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the inflated view itself is returned. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.post_office_popular_hours_pager_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficePopularHoursPagerCellBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, which names the
    // missing id.
    missingId: {
      id = R.id.popular_hours_bar_chart;
      RecyclerView popularHoursBarChart = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursBarChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PostOfficePopularHoursPagerCellBinding((LinearLayout) rootView,
          popularHoursBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
