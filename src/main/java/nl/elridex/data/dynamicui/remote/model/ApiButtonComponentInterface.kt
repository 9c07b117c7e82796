/*
 * A styled button plus an optional alignment within its row.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiButtonComponentInterface {
    val button: ApiStyledButton
    val alignment: ApiButtonAlignment?
}
