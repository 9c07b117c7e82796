/*
 * Binds the layout list_item_address_reply, whose root is itself an ElriDexListItem. As a result
 * rootView and listItemAddressReply refer to the same object, and bind does no child lookup.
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

public final class ListItemAddressReplyBinding implements ViewBinding {
  @NonNull
  private final ElriDexListItem rootView;

  @NonNull
  public final ElriDexListItem listItemAddressReply;

  private ListItemAddressReplyBinding(@NonNull ElriDexListItem rootView,
      @NonNull ElriDexListItem listItemAddressReply) {
    this.rootView = rootView;
    this.listItemAddressReply = listItemAddressReply;
  }

  @Override
  @NonNull
  public ElriDexListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params apply. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_address_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressReplyBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView instead of failing
    // later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ElriDexListItem.
    ElriDexListItem listItemAddressReply = (ElriDexListItem) rootView;

    return new ListItemAddressReplyBinding((ElriDexListItem) rootView, listItemAddressReply);
  }
}
