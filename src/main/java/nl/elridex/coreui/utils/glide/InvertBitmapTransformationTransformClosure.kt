/*
 * Builds, only when invoked, the log message for a failed colour inversion.
 */
package nl.elridex.coreui.utils.glide

internal class InvertBitmapTransformationTransformClosure(
    private val throwable: Throwable
) : () -> String {
    override fun invoke(): String = "Can't invert color in image: ${throwable.message}"
}
