/*
 * Binds the epoxy_component_action_bar_list_item layout: a LinearLayout root that holds a bottom
 * Barrier, a ConstraintLayout action bar and three MaterialButtons. inflate creates the tree and
 * hands its root to bind. bind resolves the five children in declaration order and stops at the
 * first one that is absent, reporting its resource name in a NullPointerException. The binding is
 * immutable once built.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.elridex.coreui.R;

public final class EpoxyComponentActionBarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Found by its own id under the root. The three buttons are looked up from rootView too, not
   * from inside this view.
   */
  @NonNull
  public final ConstraintLayout componentActionBar;

  @NonNull
  public final MaterialButton componentButton1;

  @NonNull
  public final MaterialButton componentButton2;

  @NonNull
  public final MaterialButton componentButton3;

  private EpoxyComponentActionBarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout componentActionBar,
      @NonNull MaterialButton componentButton1, @NonNull MaterialButton componentButton2,
      @NonNull MaterialButton componentButton3) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.componentActionBar = componentActionBar;
    this.componentButton1 = componentButton1;
    this.componentButton2 = componentButton2;
    this.componentButton3 = componentButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentActionBarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; placing getRoot() in a hierarchy is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentActionBarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, and bind
    // receives the right view. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.epoxy_component_action_bar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentActionBarListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Labeled block: id is updated before every lookup, so breaking out leaves it naming the child
    // that was not found.
    missingId: {
      id = R.id.barrier_bottom;
      // The Barrier is required like the visible views; if the layout lacks it, binding fails with
      // its id.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.component_action_bar;
      ConstraintLayout componentActionBar = ViewBindings.findChildViewById(rootView, id);
      if (componentActionBar == null) {
        break missingId;
      }

      id = R.id.component_button_1;
      MaterialButton componentButton1 = ViewBindings.findChildViewById(rootView, id);
      if (componentButton1 == null) {
        break missingId;
      }

      id = R.id.component_button_2;
      MaterialButton componentButton2 = ViewBindings.findChildViewById(rootView, id);
      if (componentButton2 == null) {
        break missingId;
      }

      id = R.id.component_button_3;
      MaterialButton componentButton3 = ViewBindings.findChildViewById(rootView, id);
      if (componentButton3 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException, not the missing-view error.
      return new EpoxyComponentActionBarListItemBinding((LinearLayout) rootView, barrierBottom,
          componentActionBar, componentButton1, componentButton2, componentButton3);
    }
    // Turns the id into a package:type/entry name. For example, if only component_button_2 is
    // absent, the message ends in id/component_button_2. If several are absent, the earliest in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
