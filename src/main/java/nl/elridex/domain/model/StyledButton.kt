/*
 * Holds a button's title and action, defaulting to Primary style with no icon or content
 * description.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class StyledButton(
    val title: String,
    val action: Action,
    val buttonStyle: ButtonStyle = ButtonStyle.Primary,
    val icon: Icon? = null,
    val contentDescription: ContentDescription? = null,
) : Serializable
