/*
 * Holds the single TextView of the component_link_button layout together with its LinearLayout
 * root. The binding is created either by inflating the layout or by binding a view that already
 * exists. bind throws if the text view is absent, so linkButtonText is set whenever a binding
 * exists.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ComponentLinkButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView linkButtonText;

  public ComponentLinkButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkButtonText) {
    this.rootView = rootView;
    this.linkButtonText = linkButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached only resolves layout parameters. Attaching happens
    // in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.component_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLinkButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // If link_button_text is not under the root, id keeps this value and the thrown message
      // reads "Missing required view with ID: <package>:id/link_button_text".
      id = R.id.link_button_text;
      TextView linkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (linkButtonText == null) {
        break missingId;
      }

      return new ComponentLinkButtonBinding((LinearLayout) rootView, linkButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
