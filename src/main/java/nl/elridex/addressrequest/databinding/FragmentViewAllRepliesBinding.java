/*
 * Binds the views of the layout fragment_view_all_replies to typed fields: a LinearLayout root
 * with a MaterialToolbar, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * delegates to bind, which either returns an instance with all three views present or throws
 * naming the first view it could not find.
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

public final class FragmentViewAllRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView viewRequestList;

  @NonNull
  public final SwipeRefreshLayout viewRequestRefreshLayout;

  private FragmentViewAllRepliesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentViewAllRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params still apply. It is added only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_view_all_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllRepliesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so on a break id names the view that failed, in the order
    // toolbar, list, refresh layout.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentViewAllRepliesBinding((LinearLayout) rootView, toolbar, viewRequestList,
          viewRequestRefreshLayout);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
