/*
 * Modifier extensions for accessibility semantics. Two of them replace the subtree's semantics,
 * either with nothing or with a description taken from a ContentDescription. One adds that
 * description without clearing anything, and one marks the node as a heading.
 */
package nl.elridex.coreui.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import nl.elridex.domain.model.ContentDescription

/**
 * With an empty block, the node and all its children are hidden from accessibility services.
 */
fun Modifier.clearSemantics(): Modifier = this.clearAndSetSemantics {}

fun Modifier.clearSemanticsAndSetContentDescription(
    contentDescription: ContentDescription,
): Modifier = this
    .clearAndSetSemantics { this.contentDescription = contentDescription.description }

fun Modifier.contentDescription(
    contentDescription: ContentDescription,
) = semantics {
    this.contentDescription = contentDescription.description
}

/**
 * By default the children's semantics merge into the heading, so they are read as one item.
 */
fun Modifier.headingSemantics(
    mergeDescendants: Boolean = true,
) = semantics(mergeDescendants = mergeDescendants) {
    heading()
}
