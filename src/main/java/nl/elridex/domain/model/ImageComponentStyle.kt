/*
 * Required style of ImageListItem; ImageViewerListItem carries no style at all.
 */
package nl.elridex.domain.model

/**
 * How an image row is sized.
 */
enum class ImageComponentStyle {
    Default,
    FullWidth,
}
