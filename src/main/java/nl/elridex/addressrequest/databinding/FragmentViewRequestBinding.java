/*
 * Binds the views of the layout fragment_view_request to typed fields. It looks up the same three
 * ids as the all-replies binding, the toolbar, view_request_list and view_request_refresh_layout,
 * but inside a different layout. inflate builds the tree and hands it to bind, which throws rather
 * than return an instance with any of these views absent.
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

public final class FragmentViewRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView viewRequestList;

  @NonNull
  public final SwipeRefreshLayout viewRequestRefreshLayout;

  private FragmentViewRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView viewRequestList,
      @NonNull SwipeRefreshLayout viewRequestRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewRequestList = viewRequestList;
    this.viewRequestRefreshLayout = viewRequestRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the parent's layout params are used.
    // attachToParent true then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, list, then refresh layout, and id is assigned before each one, so the
    // break leaves the id of the first absent view.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_request_list;
      RecyclerView viewRequestList = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestList == null) {
        break missingId;
      }

      id = R.id.view_request_refresh_layout;
      SwipeRefreshLayout viewRequestRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new FragmentViewRequestBinding((LinearLayout) rootView, toolbar, viewRequestList,
          viewRequestRefreshLayout);
    }
    // The message uses the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
