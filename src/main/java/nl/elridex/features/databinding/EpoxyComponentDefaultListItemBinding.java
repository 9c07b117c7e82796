/*
 * Inflates or binds a list row made of one ElriDexListItem and nothing else. Both inflate
 * overloads end in bind, which makes no findViewById lookups. It only null-checks the root and
 * casts it.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.components.view.ElriDexListItem;
import nl.tpp.mobile.android.features.R;

/**
 * View binding whose root is the ElriDexListItem itself, so getRoot and componentListItem return
 * the same view.
 */
public final class EpoxyComponentDefaultListItemBinding implements ViewBinding {
  @NonNull
  private final ElriDexListItem rootView;

  @NonNull
  public final ElriDexListItem componentListItem;

  private EpoxyComponentDefaultListItemBinding(@NonNull ElriDexListItem rootView,
      @NonNull ElriDexListItem componentListItem) {
    this.rootView = rootView;
    this.componentListItem = componentListItem;
  }

  @Override
  @NonNull
  public ElriDexListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentDefaultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentDefaultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_default_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentDefaultListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ElriDexListItem.
    ElriDexListItem componentListItem = (ElriDexListItem) rootView;

    return new EpoxyComponentDefaultListItemBinding((ElriDexListItem) rootView, componentListItem);
  }
}
