/*
 * Caches shipments and orders as JSON rows in a Room database and keeps their freshness timestamps
 * in preferences. Reads decode each row with a new Moshi adapter, and a corrupt database yields an
 * empty list or null instead of an exception. Replacing a list deletes all rows and upserts the
 * new ones in one transaction, then stamps that list's timestamp. A list counts as expired when
 * its timestamp is missing or more than five minutes old, while a single shipment is judged by its
 * own objectLastRetrieved field.
 */
package nl.elridex.services.services.store

import android.content.Context
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.moshi.Moshi
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderJsonJsonAdapter
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentJsonAdapter
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.core.utils.DateUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit.MINUTES

class DatabaseShipmentsOrdersCacheService(
  val applicationContext: Context,
  val moshi: Moshi,
  val preferenceService: PreferenceService
) : ShipmentsOrdersCacheService {

  /**
   * On a schema version with no migration, Room drops and rebuilds the tables. Without the
   * callback's reset, old timestamps would mark the empty tables as fresh for up to five minutes.
   */
  internal val database = Room
    .databaseBuilder(applicationContext, AppDatabase::class.java, "elridex2020.cache")
    .fallbackToDestructiveMigration()
    .addCallback(object : RoomDatabase.Callback() {
      override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        // The cache is gone, so the stored cache timestamps are reset as well
        shipmentsCacheTimestamp = null
        ordersCacheTimestamp = null
      }
    })
    .build()

  /**
   * No exception is caught here, so SQLite errors reach the caller, unlike in the reads.
   */
  override suspend fun deleteShipment(shipmentKey: String) {
    ElriDexLogger.info(TAG(), message = { "Deleting shipment with key $shipmentKey from database" })
    database.shipmentDao().delete(shipmentKey)
  }

  override suspend fun getOrders(): List<SendOrderJson> {
    ElriDexLogger.info(TAG(), message = { "Selecting orders from database" })
    return try {
      // The !! throws NullPointerException when a row decodes to null, and that exception is not
      // caught below.
      database.orderDao()
        .getAll()
        .map { entity ->
          SendOrderJsonJsonAdapter(moshi).fromJson(entity.json)!!
        }
    } catch (exception: SQLiteDatabaseCorruptException) {
      // Only corruption is caught here; other SQLite errors still propagate.
      ElriDexLogger.error(
        TAG(),
        exception,
        message = { "Could not get orders from cache. Ignoring error and returning an empty list." }
      )
      emptyList()
    }
  }

  override suspend fun getShipment(shipmentKey: String): Shipment? {
    // Returns null for a missing row, a row that decodes to null, or a corrupt database, and
    // callers cannot tell these apart.
    return try {
      database.shipmentDao()
        .get(shipmentKey)
        ?.let { shipmentEntity -> ShipmentJsonAdapter(moshi).fromJson(shipmentEntity.json) }
    } catch (exception: SQLiteDatabaseCorruptException) {
      ElriDexLogger.error(
        TAG(),
        exception,
        message = DatabaseShipmentsOrdersCacheServiceGetShipmentClosure3
      )
      null
    }
  }

  override suspend fun getShipments(): List<Shipment> {
    ElriDexLogger.info(TAG(), message = DatabaseShipmentsOrdersCacheServiceGetShipmentsClosure2)
    return try {
      database.shipmentDao()
        .getAll()
        .mapNotNull { entity ->
          ShipmentJsonAdapter(moshi).fromJson(entity.json)
        }
    } catch (exception: SQLiteDatabaseCorruptException) {
      ElriDexLogger.error(
        TAG(),
        exception,
        message = DatabaseShipmentsOrdersCacheServiceGetShipmentsClosure4
      )
      emptyList()
    }
  }

  override suspend fun isOrderCacheExpired(): Boolean {
    val now = Instant.now()
    // The timestamp is read into a local once so that the null check and isBefore use the same
    // value, because a property with a custom getter cannot be smart cast.
    val ordersCacheTimestamp = ordersCacheTimestamp
    // For example, a timestamp of 10:00 checked at 10:06 gives a cutoff of 10:01, so it is
    // expired. At exactly 10:05, isBefore is false, so it is still fresh.
    return ordersCacheTimestamp == null || ordersCacheTimestamp.isBefore(now.minus(5, MINUTES))
  }

  override suspend fun isShipmentCacheExpired(shipmentKey: String): Boolean {
    // A shipment that is not cached counts as expired.
    val shipment = getShipment(shipmentKey)
    return isShipmentCacheExpired(shipment)
  }

  override suspend fun isShipmentsCacheExpired(): Boolean {
    val now = Instant.now()
    val shipmentsCacheTimestamp = shipmentsCacheTimestamp
    return shipmentsCacheTimestamp == null || shipmentsCacheTimestamp.isBefore(now.minus(5, MINUTES))
  }

  override suspend fun replaceOrders(orders: List<SendOrderJson>) {
    database.runInTransaction {
      ElriDexLogger.info(TAG(), message = DatabaseShipmentsOrdersCacheServiceReplaceOrdersClosure2x1)
      val deletedRows = database.orderDao().deleteAll()
      ElriDexLogger.info(TAG(), message = { "Deleted $deletedRows order(s)" })
      // An empty list leaves the table empty, but the timestamp is still set, so the empty cache
      // counts as fresh.
      orders.map { order ->
        ElriDexLogger.info(TAG(), message = { "Updating order: ${order.id}" })
        order.toOrderEntity()
      }
        .toTypedArray()
        .let { entities ->
          database.orderDao().upsert(*entities) // Update or insert
        }
    }
    ordersCacheTimestamp = Instant.now()
  }

  override suspend fun replaceShipments(shipments: List<Shipment>) {
    database.runInTransaction {
      ElriDexLogger.info(TAG(), message = DatabaseShipmentsOrdersCacheServiceReplaceShipmentsClosure2x1)
      val deletedRows = database.shipmentDao().deleteAll()
      ElriDexLogger.info(TAG(), message = { "Deleted $deletedRows shipment(s)" })
      shipments.map { shipment ->
        ElriDexLogger.info(TAG(), message = { "Updating shipment: ${shipment.key}" })
        shipment.toShipmentEntity()
      }
        .toTypedArray()
        .let { entities ->
          database.shipmentDao().upsert(*entities) // Update or insert
        }
    }
    shipmentsCacheTimestamp = Instant.now()
  }

  /**
   * The timestamps live in preferences, so they survive a restart alongside the database rows.
   * get(null) yields null when no value is stored.
   */
  override var ordersCacheTimestamp: Instant?
    get() = preferenceService.ORDERS_CACHE_TIMESTAMP.get(null)
    set(value) = preferenceService.ORDERS_CACHE_TIMESTAMP.set(value)

  var shipmentsCacheTimestamp: Instant?
    get() = preferenceService.SHIPMENT_CACHE_TIMESTAMP.get(null)
    set(value) = preferenceService.SHIPMENT_CACHE_TIMESTAMP.set(value)

  fun SendOrderJson.toOrderEntity(): OrderEntity {
    return OrderEntity(this.id, SendOrderJsonJsonAdapter(moshi).toJson(this))
  }

  fun Shipment.toShipmentEntity(): ShipmentEntity {
    // This mutates the caller's shipment, so the stored JSON carries the formatted time it was
    // stored.
    objectStoredLocal = DateUtils().formatLongDateTimeDetailed(applicationContext, Instant.now())
    return ShipmentEntity(this.key, this.sortingKey, ShipmentJsonAdapter(moshi).toJson(this))
  }

  fun isShipmentCacheExpired(shipment: Shipment?): Boolean {
    if (shipment == null) return true
    val now = Instant.now()
    val objectLastRetrieved = shipment.objectLastRetrieved
    // A cached shipment with a null objectLastRetrieved is never expired, whereas a missing
    // shipment always is.
    return objectLastRetrieved != null && objectLastRetrieved.isBefore(now.minus(5, MINUTES))
  }

  override suspend fun truncate() {
    // The timestamps are cleared first, so the caches report expired even if the table deletion
    // below fails and is only logged.
    shipmentsCacheTimestamp = null
    ordersCacheTimestamp = null

    try {
      database.runInTransaction {
        ElriDexLogger.info(TAG(), message = DatabaseShipmentsOrdersCacheServiceTruncateClosure2x1)

        database.shipmentDao()
          .deleteAll()

        database.orderDao()
          .deleteAll()
      }
    } catch (exception: SQLiteException) {
      ElriDexLogger.error(
        TAG(),
        exception,
        message = DatabaseShipmentsOrdersCacheServiceTruncateClosure3
      )
    }
  }

  /**
   * This upserts one order without touching ordersCacheTimestamp, so list freshness is unchanged.
   */
  override suspend fun updateOrder(order: SendOrderJson) {
    ElriDexLogger.info(TAG(), message = DatabaseShipmentsOrdersCacheServiceUpdateOrderClosure2(order))
    order
      .toOrderEntity()
      .let { entity ->
        database.orderDao()
          .upsert(entity)
      }
  }

  /**
   * Like replaceShipments, this stamps objectStoredLocal through toShipmentEntity, but it leaves
   * shipmentsCacheTimestamp alone.
   */
  override suspend fun updateShipment(shipment: Shipment) {
    shipment
      .toShipmentEntity()
      .let { entity ->
        database.shipmentDao()
          .upsert(entity)
      }
  }
}
