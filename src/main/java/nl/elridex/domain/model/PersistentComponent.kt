/*
 * InputDateListItem and InputTextListItem implement this alongside InputItem, sharing one value
 * property.
 */
package nl.elridex.domain.model

/**
 * Component with a persistence id plus both a value and a default value.
 */
interface PersistentComponent {
    val persistenceId: String?
    val value: String?
    val defaultValue: String?
}
