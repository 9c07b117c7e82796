package nl.elridex.domain.model

/**
 * Common base of everything a screen can ask the app to do: server actions, side effects and the
 * UI layer's own local actions all go through one handler typed on this class.
 */
abstract class AnyAction
