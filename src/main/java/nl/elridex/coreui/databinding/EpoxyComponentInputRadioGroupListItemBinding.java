/*
 * Binds a list item pairing a RadioGroup with a TextView for its error message under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the group and
 * then the error text, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentInputRadioGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup componentRadioGroup;

  @NonNull
  public final TextView componentRadioGroupError;

  private EpoxyComponentInputRadioGroupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup componentRadioGroup, @NonNull TextView componentRadioGroupError) {
    this.rootView = rootView;
    this.componentRadioGroup = componentRadioGroup;
    this.componentRadioGroupError = componentRadioGroupError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentInputRadioGroupListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Result is detached; getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentInputRadioGroupListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this item's root, which is what bind takes.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_input_radio_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentInputRadioGroupListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Every lookup records its id first, so after a break id names the view that was not found.
    missingId: {
      id = R.id.component_radio_group;
      RadioGroup componentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (componentRadioGroup == null) {
        break missingId;
      }

      id = R.id.component_radio_group_error;
      TextView componentRadioGroupError = ViewBindings.findChildViewById(rootView, id);
      if (componentRadioGroupError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EpoxyComponentInputRadioGroupListItemBinding((LinearLayout) rootView,
          componentRadioGroup, componentRadioGroupError);
    }
    // For example, a layout without the error text gives a message ending in
    // id/component_radio_group_error. If the group is also missing, the group's id is named
    // instead, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
