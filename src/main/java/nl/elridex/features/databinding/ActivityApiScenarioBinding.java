/*
 * Typed view binding for the activity_api_scenario layout: inflate creates the view tree and hands
 * it to bind, which looks up four required child views by ID and returns them together with the
 * LinearLayout root in one object. A missing child stops construction with a NullPointerException
 * naming the absent resource, so a layout change that drops or renames one of these IDs fails at
 * bind time rather than later.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.features.R;

public final class ActivityApiScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentScenarioText;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView scenarioRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityApiScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentScenarioText, @NonNull Button resetButton,
      @NonNull RecyclerView scenarioRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currentScenarioText = currentScenarioText;
    this.resetButton = resetButton;
    this.scenarioRecycler = scenarioRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_api_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiScenarioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, which the code below turns into the error message.
    missingId: {
      id = R.id.current_scenario_text;
      TextView currentScenarioText = ViewBindings.findChildViewById(rootView, id);
      if (currentScenarioText == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scenario_recycler;
      RecyclerView scenarioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scenarioRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApiScenarioBinding((LinearLayout) rootView, currentScenarioText,
          resetButton, scenarioRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
