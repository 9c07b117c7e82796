/*
 * Returns a dash for any segment, whatever its text.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIViewModelContainerViewTagClosure : (String) -> CharSequence {
    override fun invoke(segment: String): CharSequence = "-"
}
