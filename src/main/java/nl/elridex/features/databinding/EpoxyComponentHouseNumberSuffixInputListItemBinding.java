/*
 * Binds a row for entering a house number and its suffix. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind looks up the four child views in a fixed order
 * and builds the binding only when all of them are found. The first lookup that returns null stops
 * the sequence, so later ids are never checked, and that id is reported in a NullPointerException.
 * The root is cast to LinearLayout only after every lookup succeeds.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.tpp.mobile.android.features.R;

/**
 * View binding for a LinearLayout row holding a house number field and a suffix field, each
 * wrapped in a ElriDexTextInputLayout.
 */
public final class EpoxyComponentHouseNumberSuffixInputListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffix is entered in an AutoCompleteTextView, unlike the house number, which uses a
   * ElriDexEditText.
   */
  @NonNull
  public final AutoCompleteTextView componentAutoCompleteHouseNumberSuffix;

  @NonNull
  public final ElriDexEditText componentTextInputEditTextHouseNumber;

  @NonNull
  public final ElriDexTextInputLayout componentTextInputLayoutHouseNumber;

  @NonNull
  public final ElriDexTextInputLayout componentTextInputLayoutHouseNumberSuffix;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private EpoxyComponentHouseNumberSuffixInputListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView componentAutoCompleteHouseNumberSuffix,
      @NonNull ElriDexEditText componentTextInputEditTextHouseNumber,
      @NonNull ElriDexTextInputLayout componentTextInputLayoutHouseNumber,
      @NonNull ElriDexTextInputLayout componentTextInputLayoutHouseNumberSuffix) {
    this.rootView = rootView;
    this.componentAutoCompleteHouseNumberSuffix = componentAutoCompleteHouseNumberSuffix;
    this.componentTextInputEditTextHouseNumber = componentTextInputEditTextHouseNumber;
    this.componentTextInputLayoutHouseNumber = componentTextInputLayoutHouseNumber;
    this.componentTextInputLayoutHouseNumberSuffix = componentTextInputLayoutHouseNumberSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentHouseNumberSuffixInputListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentHouseNumberSuffixInputListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_house_number_suffix_input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentHouseNumberSuffixInputListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.component_auto_complete_house_number_suffix;
      AutoCompleteTextView componentAutoCompleteHouseNumberSuffix = rootView.findViewById(id);
      if (componentAutoCompleteHouseNumberSuffix == null) {
        break missingId;
      }

      // Example: if the suffix view is found but this id is absent, the break happens with id
      // still set to component_text_input_edit_text_house_number, and the exception names that id.
      id = R.id.component_text_input_edit_text_house_number;
      ElriDexEditText componentTextInputEditTextHouseNumber = rootView.findViewById(id);
      if (componentTextInputEditTextHouseNumber == null) {
        break missingId;
      }

      id = R.id.component_text_input_layout_house_number;
      ElriDexTextInputLayout componentTextInputLayoutHouseNumber = rootView.findViewById(id);
      if (componentTextInputLayoutHouseNumber == null) {
        break missingId;
      }

      id = R.id.component_text_input_layout_house_number_suffix;
      ElriDexTextInputLayout componentTextInputLayoutHouseNumberSuffix = rootView.findViewById(id);
      if (componentTextInputLayoutHouseNumberSuffix == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a wrong root type could throw
      // ClassCastException.
      return new EpoxyComponentHouseNumberSuffixInputListItemBinding((LinearLayout) rootView,
          componentAutoCompleteHouseNumberSuffix, componentTextInputEditTextHouseNumber,
          componentTextInputLayoutHouseNumber, componentTextInputLayoutHouseNumberSuffix);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
