// Stand-in for the feedback-form SDK's default-event DAO on SQLite (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao.Companion.APP_LAUNCH_TIME
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [DefaultEventDao] on the SDK's database; the writes are the copied closures. */
class DefaultEventDaoImpl(val db: SQLiteDatabase) : DefaultEventDao {

    override fun updateTracking(key: String, data: Any?, erasable: Boolean): Flow<Int> = flow {
        emit(DefaultEventDaoImplUpdateTrackingClosure(key, data, erasable).invoke(db))
    }

    override fun getTracking(key: String): Flow<String?> = flow {
        val data = db.query(
            DefaultEventTrackingTable.TABLE_NAME, arrayOf(DefaultEventTrackingTable.COLUMN_DATA),
            "${DefaultEventTrackingTable.COLUMN_ID} = ?", arrayOf(key), null, null, null,
        ).use { if (it.moveToFirst()) it.getString(0) else null }
        emit(data)
    }

    override fun updatePercentage(campaignId: String, percentage: Int): Flow<Int> =
        DefaultEventDaoImplUpdatePercentageInlinedMapClosure(
            flow { emit(DefaultEventDaoImplUpdatePercentageClosure(campaignId).invoke(db)) },
            this,
            campaignId,
            percentage,
        )

    override fun getAppLaunchTime(): Flow<Long> = flow {
        getTracking(APP_LAUNCH_TIME).collect { time ->
            emit(time?.toLong() ?: throw IllegalStateException("The app launch time was not recorded"))
        }
    }
}
