/*
 * Sealed root for layout styles, which GridItemLayoutStyle extends.
 */
package nl.elridex.layoutengine.models.internal

sealed class LayoutStyle
