/*
 * Wraps a single error string, stored under the name overflow.
 */
package nl.elridex.coreui.model

data class DomainCardTextErrors(val overflow: String)
