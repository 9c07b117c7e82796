/*
 * Holds typed references into the contact details layout: a ScrollView root and six required child
 * views. inflate creates the layout detached and passes it to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws naming the first id not found. Since
 * the constructor is reached only after all six lookups succeed, every public field of a built
 * binding is non-null.
 */
package nl.elridex.addressrequest.databinding;

import nl.elridex.addressrequest.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import nl.elridex.components.view.ElriDexMapSmall;

/**
 * View binding for the contact details fragment layout.
 */
public final class FragmentContactDetailsBinding implements ViewBinding {
  /**
   * Root view, kept private and returned by getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contactDetailsContainer;

  @NonNull
  public final ProgressBar contactDetailsInlineLoader;

  @NonNull
  public final ElriDexMapSmall contactDetailsMap;

  @NonNull
  public final TextView contactDetailsName;

  @NonNull
  public final Chip contactDetailsRequestName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind after every lookup returned a view, so each argument is non-null.
   */
  private FragmentContactDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactDetailsContainer,
      @NonNull ProgressBar contactDetailsInlineLoader, @NonNull ElriDexMapSmall contactDetailsMap,
      @NonNull TextView contactDetailsName, @NonNull Chip contactDetailsRequestName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contactDetailsContainer = contactDetailsContainer;
    this.contactDetailsInlineLoader = contactDetailsInlineLoader;
    this.contactDetailsMap = contactDetailsMap;
    this.contactDetailsName = contactDetailsName;
    this.contactDetailsRequestName = contactDetailsRequestName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind receives the layout's own
    // root rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break skips the return and falls through to the error path, where id still holds the
    // lookup that failed.
    missingId: {
      id = R.id.contact_details_container;
      LinearLayout contactDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsContainer == null) {
        break missingId;
      }

      id = R.id.contact_details_inline_loader;
      ProgressBar contactDetailsInlineLoader = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsInlineLoader == null) {
        break missingId;
      }

      id = R.id.contact_details_map;
      ElriDexMapSmall contactDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsMap == null) {
        break missingId;
      }

      id = R.id.contact_details_name;
      TextView contactDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsName == null) {
        break missingId;
      }

      id = R.id.contact_details_request_name;
      Chip contactDetailsRequestName = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsRequestName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentContactDetailsBinding((ScrollView) rootView, contactDetailsContainer,
          contactDetailsInlineLoader, contactDetailsMap, contactDetailsName,
          contactDetailsRequestName, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
