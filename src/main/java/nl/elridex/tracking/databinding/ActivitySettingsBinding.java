/*
 * Wraps the activity_settings layout in a typed holder whose fields give direct access to the
 * settings switches, disclaimer text, submit button and toolbar. Inflation always goes through
 * bind. bind finds each required child under the root by id, in a fixed order, and builds the
 * holder only when all eight lookups succeed. The root must be a LinearLayout. Fields are final
 * and set once in the constructor, so a holder always refers to the views of the one layout
 * instance it was bound to.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.tracking.R;

/**
 * ViewBinding class for accessing views in the settings screen.
 *
 * Properties:
 * - rootView: LinearLayout, the root layout of the settings screen
 * - settingsAdvertisementsSwitch: SwitchCompat, the advertisements switch
 * - settingsDisclaimerText: TextView, the disclaimer text
 * - settingsLayout: LinearLayout, container layout for the settings
 * - settingsElridexRecommendationsSwitch: SwitchCompat, the ElriDex recommendations switch
 * - settingsSubmitButton: Button, the submit button
 * - toolbar: MaterialToolbar, the top toolbar
 *
 * Methods:
 * - getRoot(): Returns the root LinearLayout of the settings screen
 * - inflate(LayoutInflater[, ViewGroup, boolean]): Inflates the settings screen, optionally attaching it to a parent ViewGroup.
 * - bind(@NonNull View rootView): Binds a given View to this ViewBinding class.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat settingsAdvertisementsSwitch;

  @NonNull
  public final TextView settingsDisclaimerText;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final SwitchCompat settingsElridexRecommendationsSwitch;

  @NonNull
  public final Button settingsSubmitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat settingsAdvertisementsSwitch,
      @NonNull SwitchCompat settingsAnalyticsSwitch, @NonNull TextView settingsDisclaimerText,
      @NonNull SwitchCompat settingsFunctionalSwitch, @NonNull LinearLayout settingsLayout,
      @NonNull SwitchCompat settingsElridexRecommendationsSwitch,
      @NonNull Button settingsSubmitButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.settingsAdvertisementsSwitch = settingsAdvertisementsSwitch;
    this.settingsDisclaimerText = settingsDisclaimerText;
    this.settingsLayout = settingsLayout;
    this.settingsElridexRecommendationsSwitch = settingsElridexRecommendationsSwitch;
    this.settingsSubmitButton = settingsSubmitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards with addView, so bind sees the same
    // root either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit. Any failed lookup breaks out with id still set
    // to the missing view and skips the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one, for example the advertisements switch before the toolbar.
      id = R.id.settings_advertisements_switch;
      SwitchCompat settingsAdvertisementsSwitch = rootView.findViewById(id);
      if (settingsAdvertisementsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_analytics_switch;
      SwitchCompat settingsAnalyticsSwitch = rootView.findViewById(id);
      if (settingsAnalyticsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_disclaimer_text;
      TextView settingsDisclaimerText = rootView.findViewById(id);
      if (settingsDisclaimerText == null) {
        break missingId;
      }

      id = R.id.settings_functional_switch;
      SwitchCompat settingsFunctionalSwitch = rootView.findViewById(id);
      if (settingsFunctionalSwitch == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_elridex_recommendations_switch;
      SwitchCompat settingsElridexRecommendationsSwitch = rootView.findViewById(id);
      if (settingsElridexRecommendationsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_submit_button;
      Button settingsSubmitButton = rootView.findViewById(id);
      if (settingsSubmitButton == null) {
        break missingId;
      }

      // findViewById searches all descendants, so the toolbar may sit inside a nested container
      // rather than directly under the root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type, even if every child was found.
      return new ActivitySettingsBinding((LinearLayout) rootView, settingsAdvertisementsSwitch,
          settingsAnalyticsSwitch, settingsDisclaimerText, settingsFunctionalSwitch, settingsLayout,
          settingsElridexRecommendationsSwitch, settingsSubmitButton, toolbar);
    }
    // Reached only through a break. id is the last one assigned, which is the one whose lookup
    // returned null, and getResourceName turns it into a readable name such as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
