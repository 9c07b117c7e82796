package nl.elridex.data.dynamicui.remote.model;

/**
 * Component with a persistence id plus both a value and a default value.
 */
public interface PersistentComponent {
    String getDefaultValue();

    /**
     * Identifier returned alongside the current and default values.
     */
    String getPersistenceId();

    String getValue();
}
