/*
 * Binds the layout list_item_address_request_with_margin_top. The code is shaped like the plain
 * address request binding, with the field also named listItemAddressRequest, and only the inflated
 * layout differs. The root is the ElriDexListItem, and the public field and getRoot return that
 * same object.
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

public final class ListItemAddressRequestWithMarginTopBinding implements ViewBinding {
  @NonNull
  private final ElriDexListItem rootView;

  @NonNull
  public final ElriDexListItem listItemAddressRequest;

  private ListItemAddressRequestWithMarginTopBinding(@NonNull ElriDexListItem rootView,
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
  public static ListItemAddressRequestWithMarginTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params. Attaching is done by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_address_request_with_margin_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressRequestWithMarginTopBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView when called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly and throws if the layout root is not a ElriDexListItem.
    ElriDexListItem listItemAddressRequest = (ElriDexListItem) rootView;

    // The root and the field receive the same cast instance.
    return new ListItemAddressRequestWithMarginTopBinding((ElriDexListItem) rootView,
        listItemAddressRequest);
  }
}
