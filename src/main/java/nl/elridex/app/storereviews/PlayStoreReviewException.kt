package nl.elridex.app.storereviews

/**
 * The Play review request failed without saying why.
 */
internal class PlayStoreReviewException : Exception("Play store review request failed")
