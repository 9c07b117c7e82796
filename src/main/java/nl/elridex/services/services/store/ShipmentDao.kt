/*
 * Room access interface for the shipments table: list all rows, fetch or delete one by
 * shipmentKey, upsert rows replacing any with the same key, or clear the table.
 */
package nl.elridex.services.services.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ShipmentDao {

    /**
     * Sorting uses the sortingKey text column, so order follows string comparison rather than
     * numeric order.
     */
    @Query("SELECT * FROM shipments ORDER BY sortingKey")
    fun getAll(): List<ShipmentEntity>

    /**
     * Returns null when no row has that key.
     */
    @Query("SELECT * FROM shipments WHERE shipmentKey = :key")
    fun get(key: String): ShipmentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Suppress("SpreadOperator")
    fun upsert(vararg shipments: ShipmentEntity)

    @Query("DELETE FROM shipments WHERE shipmentKey = :key")
    fun delete(key: String)

    @Query("DELETE FROM shipments")
    fun deleteAll(): Int
}
