package nl.elridex.components.view

/**
 * @property gridSize The gridSize
 * @property spanFunction Transformer function that determines how many grid blocks each position (index in the
 * itemList) should take up.
 */
internal data class GridSizeData(
	val gridSize: Int,
	val spanFunction: (Int) -> Int,
)
