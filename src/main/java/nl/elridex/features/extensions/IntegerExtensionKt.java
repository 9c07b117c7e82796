/*
 * Bit-mask test: true when value and bit share a set bit.
 */
package nl.elridex.features.extensions;

public final class IntegerExtensionKt {
    public static final boolean hasBitSet(int value, int bit) {
        // For value 6 and bit 4, the AND is 4, which is greater than 0, so the result is true. An
        // AND that sets the sign bit is negative and gives false.
        return (value & bit) > 0;
    }
}
