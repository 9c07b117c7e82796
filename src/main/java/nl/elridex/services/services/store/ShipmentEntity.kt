package nl.elridex.services.services.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Simple shipment entity in the local database, containing the serialized shipment.
 */
@Entity(tableName = "shipments")
data class ShipmentEntity(
    @PrimaryKey
    val shipmentKey: String,
    @ColumnInfo(index = true)
    val sortingKey: String,
    val json: String
)
