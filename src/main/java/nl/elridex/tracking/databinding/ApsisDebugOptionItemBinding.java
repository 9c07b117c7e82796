package nl.elridex.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import nl.tpp.mobile.android.tracking.R;

/**
 * ViewBinding class for accessing the switch in an Apsis debug option item.
 *
 * Properties:
 * - apsisDebugOptionItemSwitch: Switch, the switch for the debug option.
 *
 * Methods:
 * - getRoot(): Returns the root Switch of the debug option item.
 * - inflate(LayoutInflater, ViewGroup, boolean): Inflates the debug option item, optionally attaching it to a parent ViewGroup.
 * - bind(@NonNull View rootView): Binds a given View to this ViewBinding class.
 *
 */
public final class ApsisDebugOptionItemBinding implements ViewBinding {
  @NonNull
  public final Switch rootView;

  @NonNull
  public final Switch apsisDebugOptionItemSwitch;

  public ApsisDebugOptionItemBinding(@NonNull Switch rootView,
      @NonNull Switch apsisDebugOptionItemSwitch) {
    this.rootView = rootView;
    this.apsisDebugOptionItemSwitch = apsisDebugOptionItemSwitch;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static ApsisDebugOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching to the parent is done below, only on request, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.apsis_debug_option_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApsisDebugOptionItemBinding bind(@NonNull View rootView) {
    // Fails early with the name "rootView" instead of a bare NullPointerException later.
    Objects.requireNonNull(rootView, "rootView");

    // The layout's root is itself the switch, so no child lookup is done; a root that is not a
    // Switch throws a ClassCastException.
    Switch apsisDebugOptionItemSwitch = (Switch) rootView;

    // Both fields end up holding the same Switch instance.
    return new ApsisDebugOptionItemBinding((Switch) rootView, apsisDebugOptionItemSwitch);
  }
}
