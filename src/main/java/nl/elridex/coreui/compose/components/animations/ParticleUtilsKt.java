/*
 * Float helpers for linear range mapping and for uniform random values. Each random call draws
 * from a newly created java.util.Random.
 */
package nl.elridex.coreui.compose.components.animations;

import java.util.Random;

public abstract class ParticleUtilsKt {
    // Linearly maps value from [fromMin, fromMax] onto [toMin, toMax].
    public static final float mapInRange(float value, float fromMin, float fromMax, float toMin, float toMax) {
        // For example, value 5 mapped from [0, 10] to [100, 200] gives 100 + 0.5 * 100 = 150.
        // Inputs outside the source range extrapolate. Equal fromMin and fromMax divide by zero,
        // giving infinity or NaN.
        return toMin + (((value - fromMin) / (fromMax - fromMin)) * (toMax - toMin));
    }

    public static final float randomInRange(float min, float max) {
        // Yields a value in [min, max) when max > min. For example, (2, 5) gives 2 plus up to 3.
        return min + randomTillZero(max - min);
    }

    public static final float randomTillZero(float max) {
        // nextFloat lies in [0, 1), so the result lies in [0, max) for a positive max and (max, 0]
        // for a negative max.
        return new Random().nextFloat() * max;
    }
}
