/*
 * Passes a map of form field states to FormState.constructor_impl and returns what it gives back;
 * the method is callable only from within this package.
 */
package nl.elridex.dynamicui.core.reducers;

import java.util.Map;

public abstract class DynamicUIViewStateReducerKt {
   static final Map<String, ? extends FormFieldState> toFormState(Map<String, FormFieldState> map) {
      return FormState.constructor_impl(map);
   }
}
