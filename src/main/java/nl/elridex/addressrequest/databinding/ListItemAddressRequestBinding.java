/*
 * Binds the layout list_item_address_request, whose root view is the ElriDexListItem itself. Its
 * one public field is that same root object, so there is nothing to search for and no missing-id
 * path.
 */
package nl.elridex.addressrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.addressrequest.R;
import nl.elridex.components.view.ElriDexListItem;

public final class ListItemAddressRequestBinding implements ViewBinding {
  @NonNull
  private final ElriDexListItem rootView;

  @NonNull
  public final ElriDexListItem listItemAddressRequest;

  private ListItemAddressRequestBinding(@NonNull ElriDexListItem rootView,
      @NonNull ElriDexListItem listItemAddressRequest) {
    this.rootView = rootView;
    this.listItemAddressRequest = listItemAddressRequest;
  }

  @Override
  @NonNull
  public ElriDexListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and adds the view itself only when attachToParent is true, so the
    // parent's layout params are still applied. A null parent with attachToParent true would fail
    // at the add.
    View root = inflater.inflate(R.layout.list_item_address_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressRequestBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search; the root is cast directly and throws if it is not a ElriDexListItem.
    ElriDexListItem listItemAddressRequest = (ElriDexListItem) rootView;

    // The same object is passed twice, once as the root and once as the named item field.
    return new ListItemAddressRequestBinding((ElriDexListItem) rootView, listItemAddressRequest);
  }
}
