/*
 * Binds a list row whose FrameLayout root contains a MaterialButton. Both inflate overloads pass
 * the detached view to bind. bind looks up component_button and reuses the root as
 * componentButtonContainer, so getRoot and the container field return the same FrameLayout. A
 * missing button ends in a NullPointerException that names the resource.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nl.tpp.mobile.android.features.R;

public final class EpoxyComponentButtonListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton componentButton;

  @NonNull
  public final FrameLayout componentButtonContainer;

  private EpoxyComponentButtonListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton componentButton, @NonNull FrameLayout componentButtonContainer) {
    this.rootView = rootView;
    this.componentButton = componentButton;
    this.componentButtonContainer = componentButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when attachToParent is true; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentButtonListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, so the message below can name it.
    missingId: {
      id = R.id.component_button;
      MaterialButton componentButton = rootView.findViewById(id);
      if (componentButton == null) {
        break missingId;
      }

      // The root itself serves as the container; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout componentButtonContainer = (FrameLayout) rootView;

      return new EpoxyComponentButtonListItemBinding((FrameLayout) rootView, componentButton,
          componentButtonContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
