package nl.elridex.coreui.compose.components.animations

import java.util.Random

// Linearly maps value from [currentMin, currentMax] onto [newMin, newMax].
fun mapInRange(value: Float, currentMin: Float, currentMax: Float, newMin: Float, newMax: Float): Float =
    newMin + (((value - currentMin) / (currentMax - currentMin)) * (newMax - newMin))

// The result lies in [min, max); if max is less than min it falls in (max, min].
fun randomInRange(min: Float, max: Float): Float = min + randomTillZero(max - min)

// A new Random on every call; nextFloat is in [0,1), so the result lies in [0, max).
fun randomTillZero(max: Float): Float = Random().nextFloat() * max
