/*
 * The constants carry explicit ints that are not in declaration order; yes is declared last but
 * has value 1. Pass or store getValue, never ordinal.
 */
package nl.elridex.features.dynamicui.domain;

public enum ImportantForAccessibility {
    auto(0),
    no(2),
    noHideDescendants(4),
    yes(1);

    private final int value;

    ImportantForAccessibility(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
