/*
 * Names the steps of a camera move; an animated move goes from Started to Finished.
 */
package nl.elridex.coreui.model.viewstate.screen

/**
 * How the map camera gets to a new place: at once, or animated (started, then finished).
 */
enum class ZoomState {
    None,
    Instant,
    Started,
    Finished,
}
