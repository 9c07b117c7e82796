/*
 * Empty abstract base type whose only member is a constant zero.
 */
package nl.elridex.services.services.dynamicui.model;

public abstract class Action {
    public static final int $stable;

    static {
        $stable = 0;
    }
}
