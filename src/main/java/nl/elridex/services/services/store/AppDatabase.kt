/*
 * Room database with shipment and order tables, one DAO each.
 */
package nl.elridex.services.services.store

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing an entity's schema requires raising this version.
 */
@Database(
    entities = [
        ShipmentEntity::class,
        OrderEntity::class,
    ],
    version = 432,
)
internal abstract class AppDatabase : RoomDatabase() {
    abstract fun shipmentDao(): ShipmentDao
    abstract fun orderDao(): OrderDao
}
