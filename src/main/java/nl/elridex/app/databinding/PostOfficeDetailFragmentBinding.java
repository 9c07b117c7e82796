/*
 * Binds the post_office_detail_fragment layout, whose root is a ScrollView. Inside it are an
 * address component, a TabLayout with a ViewPager, an inner LinearLayout container, a small map
 * view and a LinearLayout with id route. inflate builds the tree and delegates to bind. bind
 * resolves six children by id and takes the scroll view from the root itself, so one object fills
 * two fields. A binding exists only if every lookup succeeds.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.elridex.app.R;
import nl.elridex.components.view.ElriDexMapSmall;
import nl.elridex.components.view.PostOfficeAddressComponent;

public final class PostOfficeDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PostOfficeAddressComponent address;

  @NonNull
  public final TabLayout officeHoursTabs;

  @NonNull
  public final ViewPager officeHoursViewPager;

  @NonNull
  public final LinearLayout postOfficeDetailContainer;

  @NonNull
  public final ElriDexMapSmall postOfficeDetailMapView;

  /**
   * Refers to the same ScrollView as rootView, since bind fills it with a cast of the root rather
   * than a child lookup.
   */
  @NonNull
  public final ScrollView postOfficeDetailScrollView;

  @NonNull
  public final LinearLayout route;

  public PostOfficeDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull PostOfficeAddressComponent address, @NonNull TabLayout officeHoursTabs,
      @NonNull ViewPager officeHoursViewPager, @NonNull LinearLayout postOfficeDetailContainer,
      @NonNull ElriDexMapSmall postOfficeDetailMapView,
      @NonNull ScrollView postOfficeDetailScrollView, @NonNull LinearLayout route) {
    this.rootView = rootView;
    this.address = address;
    this.officeHoursTabs = officeHoursTabs;
    this.officeHoursViewPager = officeHoursViewPager;
    this.postOfficeDetailContainer = postOfficeDetailContainer;
    this.postOfficeDetailMapView = postOfficeDetailMapView;
    this.postOfficeDetailScrollView = postOfficeDetailScrollView;
    this.route = route;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent, if given, shapes the root's layout parameters, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.post_office_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeDetailFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Search order: address, tabs, view pager, container, map, route. If both the map and route
    // are missing, the error names post_office_detail_map_view, because the block exits at the
    // first null.
    missingId: {
      id = R.id.address;
      PostOfficeAddressComponent address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.office_hours_tabs;
      TabLayout officeHoursTabs = ViewBindings.findChildViewById(rootView, id);
      if (officeHoursTabs == null) {
        break missingId;
      }

      id = R.id.office_hours_view_pager;
      ViewPager officeHoursViewPager = ViewBindings.findChildViewById(rootView, id);
      if (officeHoursViewPager == null) {
        break missingId;
      }

      id = R.id.post_office_detail_container;
      LinearLayout postOfficeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDetailContainer == null) {
        break missingId;
      }

      id = R.id.post_office_detail_map_view;
      ElriDexMapSmall postOfficeDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDetailMapView == null) {
        break missingId;
      }

      // This step sits between lookups but does not assign id. A non-ScrollView root fails here
      // with ClassCastException rather than the missing-view error, and only after the first five
      // lookups succeed.
      ScrollView postOfficeDetailScrollView = (ScrollView) rootView;

      id = R.id.route;
      LinearLayout route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as postOfficeDetailScrollView.
      return new PostOfficeDetailFragmentBinding((ScrollView) rootView, address, officeHoursTabs,
          officeHoursViewPager, postOfficeDetailContainer, postOfficeDetailMapView,
          postOfficeDetailScrollView, route);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
