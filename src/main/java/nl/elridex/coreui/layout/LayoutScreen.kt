/*
 * Holds the ordered items that make up one screen layout.
 */
package nl.elridex.coreui.layout

data class LayoutScreen(val items: List<LayoutItem>)
