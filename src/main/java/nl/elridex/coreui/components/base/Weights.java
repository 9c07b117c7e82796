/*
 * Immutable pair of float weights, one for a term and one for its definition, with value equality
 * and a readable toString.
 */
package nl.elridex.coreui.components.base;

public final class Weights {
    private final float definition;
    private final float term;

    /**
     * The constructor takes term first, then definition, which is the reverse of the field order
     * above.
     */
    public Weights(float term, float definition) {
        this.term = term;
        this.definition = definition;
    }

    public final float getTerm() {
        return this.term;
    }

    public final float getDefinition() {
        return this.definition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weights)) {
            return false;
        }
        Weights weights = (Weights) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // Float.hashCode in hashCode agrees with this.
        if (Float.compare(this.term, weights.term) != 0) {
            return false;
        }
        return Float.compare(this.definition, weights.definition) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.term) * 31) + Float.hashCode(this.definition);
    }

    @Override
    public String toString() {
        // For example, new Weights(1f, 2f) yields "Weights(term=1.0, definition=2.0)".
        return "Weights(term=" + this.term + ", definition=" + this.definition + ')';
    }
}
