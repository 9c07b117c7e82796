package nl.elridex.components.view

/**
 * Defines all divider line types that are supported, used with [AbstractPopularHoursViewHolderData.EmptySection].
 */
enum class BarDividerLine {
	Left,
	Right,
	None
}
