/*
 * Binds the layout list_item_request_overview_intro, a LinearLayout root holding two Buttons:
 * create-account and start. inflate builds the tree and hands it to bind, which returns an
 * instance only when both buttons are found and throws otherwise.
 */
package nl.elridex.addressrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.addressrequest.R;

public final class ListItemRequestOverviewIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button introCreateAccountButton;

  @NonNull
  public final Button introStartButton;

  private ListItemRequestOverviewIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button introCreateAccountButton, @NonNull Button introStartButton) {
    this.rootView = rootView;
    this.introCreateAccountButton = introCreateAccountButton;
    this.introStartButton = introStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestOverviewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params still apply, and it is added
    // only when attachToParent is true. A null parent in that case would fail.
    View root = inflater.inflate(R.layout.list_item_request_overview_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestOverviewIntroBinding bind(@NonNull View rootView) {
    int id;
    // The create-account button is checked before the start button. If both are absent, id still
    // names the create-account button, because the break happens at the first miss.
    missingId: {
      id = R.id.intro_create_account_button;
      Button introCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (introCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.intro_start_button;
      Button introStartButton = ViewBindings.findChildViewById(rootView, id);
      if (introStartButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemRequestOverviewIntroBinding((LinearLayout) rootView,
          introCreateAccountButton, introStartButton);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
