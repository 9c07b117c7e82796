/*
 * Serializable grouping of screen references under one id, kept in list order.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Pager(
    val id: String,
    val screens: List<ScreenReference>,
) : Serializable
