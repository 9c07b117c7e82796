/*
 * Binds the views of the layout fragment_request_overview to typed fields: a LinearLayout root
 * holding a RecyclerView, a SwipeRefreshLayout and a MaterialToolbar. inflate builds the view tree
 * and passes it to bind, and callers that already have the tree can call bind directly. bind looks
 * up every required child before it constructs the object, so a returned instance never holds a
 * null view field.
 */
package nl.elridex.addressrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.addressrequest.R;

public final class FragmentRequestOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView requestOverviewList;

  @NonNull
  public final SwipeRefreshLayout requestOverviewRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRequestOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView requestOverviewList,
      @NonNull SwipeRefreshLayout requestOverviewRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.requestOverviewList = requestOverviewList;
    this.requestOverviewRefreshLayout = requestOverviewRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent's layout params be applied
    // to the root without adding it. The add below happens only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_request_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first view not found,
    // checked in the order list, refresh layout, toolbar.
    missingId: {
      id = R.id.request_overview_list;
      RecyclerView requestOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (requestOverviewList == null) {
        break missingId;
      }

      id = R.id.request_overview_refresh_layout;
      SwipeRefreshLayout requestOverviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestOverviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRequestOverviewBinding((LinearLayout) rootView, requestOverviewList,
          requestOverviewRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
