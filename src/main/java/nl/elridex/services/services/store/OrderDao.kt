/*
 * Room access interface for the orders table: read every row, upsert rows that replace any with
 * the same key, or clear the table.
 */
package nl.elridex.services.services.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OrderDao {

    @Query("SELECT * FROM orders")
    fun getAll(): List<OrderEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Suppress("SpreadOperator")
    fun upsert(vararg orders: OrderEntity)

    /**
     * Returns the number of rows removed, so zero means the table was already empty.
     */
    @Query("DELETE FROM orders")
    fun deleteAll(): Int
}
