package nl.elridex.app.appwidgets

/**
 * A global registry of the listeners that want to know about App Widget updates.
 */
object WidgetUpdateManager : WidgetUpdateListener {

   /**
    * A hash set, so adding the same listener twice keeps one entry and iteration order is not
    * defined.
    */
   private val listeners = hashSetOf<WidgetUpdateListener>()

    /**
     * Adds a WidgetUpdateListener to the listeners set.
     * Once the listener is added, you can remove it again with removeMailboxChangeListener.
     */
    fun addOnMailboxChangeListener(listener: WidgetUpdateListener) {
        // Adding an already registered listener changes nothing.
        listeners.add(listener)
    }

    /**
     * Removes a WidgetUpdateListener from the listeners set.
     * An anonymous listener cannot be removed again, since the same instance is needed to remove it.
     */
    fun removeMailboxChangeListener(listener: WidgetUpdateListener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener)
    }

}
