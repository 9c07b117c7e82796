/*
 * Phase lengths for flashBackgroundColor, with the fade back five times longer.
 */
package nl.elridex.app.utils

const val ANIMATION_START_DURATION = 200L
const val ANIMATION_END_DURATION = 1000L
