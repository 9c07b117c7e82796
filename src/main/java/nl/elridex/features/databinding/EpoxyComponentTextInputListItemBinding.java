/*
 * Binds a text input row whose root is a ElriDexTextInputLayout. inflate creates the layout
 * detached and passes it to bind. bind finds component_text_input_edit_text inside the root, then
 * casts the root for both rootView and componentTextInputLayout. Because the lookup runs before
 * the cast, a missing edit text is reported by name in a NullPointerException. A wrong root type
 * shows up only after the edit text has been found.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.tpp.mobile.android.features.R;

/**
 * View binding whose root is the ElriDexTextInputLayout itself, holding one ElriDexEditText found by
 * id.
 */
public final class EpoxyComponentTextInputListItemBinding implements ViewBinding {
  @NonNull
  private final ElriDexTextInputLayout rootView;

  /**
   * The only view found by id; the layout field is the root itself.
   */
  @NonNull
  public final ElriDexEditText componentTextInputEditText;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ElriDexTextInputLayout componentTextInputLayout;

  private EpoxyComponentTextInputListItemBinding(@NonNull ElriDexTextInputLayout rootView,
      @NonNull ElriDexEditText componentTextInputEditText,
      @NonNull ElriDexTextInputLayout componentTextInputLayout) {
    this.rootView = rootView;
    this.componentTextInputEditText = componentTextInputEditText;
    this.componentTextInputLayout = componentTextInputLayout;
  }

  @Override
  @NonNull
  public ElriDexTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentTextInputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentTextInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_text_input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentTextInputListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the exception after the block can name the
    // missing view.
    missingId: {
      id = R.id.component_text_input_edit_text;
      ElriDexEditText componentTextInputEditText = rootView.findViewById(id);
      if (componentTextInputEditText == null) {
        break missingId;
      }

      // Reached only after the edit text is found; a root of another type throws
      // ClassCastException here.
      ElriDexTextInputLayout componentTextInputLayout = (ElriDexTextInputLayout) rootView;

      return new EpoxyComponentTextInputListItemBinding((ElriDexTextInputLayout) rootView,
          componentTextInputEditText, componentTextInputLayout);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
