/*
 * Stores one tracking entry, keyed by id, with its data and erasable flag, in the default-event
 * tracking table.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable.Companion.COLUMN_DATA
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable.Companion.COLUMN_ERASABLE
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable.Companion.COLUMN_ID
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable.Companion.TABLE_NAME

internal class DefaultEventDaoImplUpdateTrackingClosure(
    private val key: String,
    private val data: Any?,
    private val erasable: Boolean
) : Function1<SQLiteDatabase, Int> {
    override operator fun invoke(db: SQLiteDatabase): Int {
        // INSERT OR REPLACE overwrites any row with the same key; a null data is stored as the
        // text "null" and the flag as "true" or "false".
        db.execSQL(
            "INSERT OR REPLACE INTO $TABLE_NAME ($COLUMN_ID, " +
                "$COLUMN_DATA, $COLUMN_ERASABLE) " +
                "VALUES (?, ?, ?)",
            arrayOf(key, data.toString(), erasable.toString())
        )
        // Always reports 1, whatever the statement did.
        return 1
    }
}
