package nl.elridex.services.services.dynamicui.model;

/**
 * Form input whose value and error can be replaced through formCopy.
 */
public interface ApiInputItem {
    /** Identifier to identify the input item. */
    String getInputId();

    /** Currently entered value. */
    Object getValue();

    /**
     * Current validation error for this input.
     */
    ApiFormError getError();

    /**
     * Returns a copy of this input item with the given value and form error.
     */
    ApiInputItem formCopy(Object newValue, ApiFormError newFormError);
}
