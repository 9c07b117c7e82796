/*
 * Abstract base with no behaviour, carrying only a constant $stable field.
 */
package nl.elridex.data.dynamicui.remote.model;

/**
 * Base type for actions; $stable is always 0.
 */
public abstract class Action {
    public static final int $stable;

    static {
        $stable = 0;
    }
}
