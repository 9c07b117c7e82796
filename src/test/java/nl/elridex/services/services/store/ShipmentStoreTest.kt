/*
 * Exercises the Room shipment DAO on an in-memory database. Upserting 3SB a second time replaces
 * its row by key, and getAll returns rows by sorting key, so 3SB, re-keyed to "0", comes before
 * 3SA at "1".
 */
package nl.elridex.services.services.store

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShipmentStoreTest {

    @Test
    fun shipmentsAreKeptInSortingOrderAndReplacedByKey() {
        // The test runs on the main thread, where Room rejects queries unless this is set.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val shipments = database.shipmentDao()

        shipments.upsert(ShipmentEntity("3SB", "2", "{}"), ShipmentEntity("3SA", "1", "{}"))
        shipments.upsert(ShipmentEntity("3SB", "0", """{"seen":true}"""))

        assertEquals(listOf("3SB", "3SA"), shipments.getAll().map { it.shipmentKey })
        assertEquals("""{"seen":true}""", shipments.get("3SB")?.json)
        shipments.delete("3SB")
        assertNull(shipments.get("3SB"))
        // Only 3SA remains, so deleteAll reports one row.
        assertEquals(1, shipments.deleteAll())
        database.close()
    }
}
