/*
 * Turns the activity_consent layout into a typed holder of its root LinearLayout and five child
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind looks up every
 * required child by id and builds the holder, so callers reach views through final fields instead
 * of repeated findViewById calls. A layout lacking any required child fails inside bind with a
 * NullPointerException naming the missing id.
 */
package nl.elridex.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.tracking.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button consentAccept;

  @NonNull
  public final LinearLayout consentBottomLayout;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final Button consentSettings;

  @NonNull
  public final TextView consentStatements;

  public ActivityConsentBinding(@NonNull LinearLayout rootView, @NonNull Button consentAccept,
      @NonNull LinearLayout consentBottomLayout, @NonNull LinearLayout consentLayout,
      @NonNull Button consentSettings, @NonNull TextView consentStatements) {
    this.rootView = rootView;
    this.consentAccept = consentAccept;
    this.consentBottomLayout = consentBottomLayout;
    this.consentLayout = consentLayout;
    this.consentSettings = consentSettings;
    this.consentStatements = consentStatements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container produces layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // holding the first id that was not found.
    missingId: {
      id = R.id.consent_accept;
      Button consentAccept = rootView.findViewById(id);
      if (consentAccept == null) {
        break missingId;
      }

      id = R.id.consent_bottom_layout;
      LinearLayout consentBottomLayout = rootView.findViewById(id);
      if (consentBottomLayout == null) {
        break missingId;
      }

      id = R.id.consent_layout;
      LinearLayout consentLayout = rootView.findViewById(id);
      if (consentLayout == null) {
        break missingId;
      }

      id = R.id.consent_settings;
      Button consentSettings = rootView.findViewById(id);
      if (consentSettings == null) {
        break missingId;
      }

      id = R.id.consent_statements;
      TextView consentStatements = rootView.findViewById(id);
      if (consentStatements == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even if every child was found.
      return new ActivityConsentBinding((LinearLayout) rootView, consentAccept,
          consentBottomLayout, consentLayout, consentSettings, consentStatements);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
