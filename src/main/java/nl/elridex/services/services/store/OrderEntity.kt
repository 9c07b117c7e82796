/*
 * Room row for the orders table, storing an order's JSON text under its primary key.
 */
package nl.elridex.services.services.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orders")
data class OrderEntity(
    @PrimaryKey
    val orderKey: String,
    val json: String
)
