/*
 * Single value, Welcome, so a when over it needs one branch.
 */
package nl.elridex.domain.model

/**
 * Animation shown over a screen.
 */
enum class ScreenAnimation {
    Welcome,
}
