/*
 * Builds an address search error message, reading the query from the AtomicReference when invoked,
 * so it shows the latest value or "null".
 */
package nl.elridex.features.map.ui

import java.util.concurrent.atomic.AtomicReference

class PostOfficeMapFragmentSearchMapClosure(private val query: AtomicReference<String?>) : () -> String {

    override fun invoke(): String {
        return "Address search exception searching for ${query.get()}"
    }
}
