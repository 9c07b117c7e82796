/*
 * Wraps, as a function over a database, a query that reads the default-event rows of one campaign.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable.Companion.COLUMN_CAMPAIGN_ID
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable.Companion.TABLE_NAME

internal class DefaultEventDaoImplUpdatePercentageClosure(private val campaignId: String) :
    Function1<SQLiteDatabase, Cursor> {
    override operator fun invoke(db: SQLiteDatabase): Cursor {
        // Binds the campaign id as a query argument; the returned cursor stays open for the caller
        // to close.
        return db.rawQuery("SELECT * FROM $TABLE_NAME WHERE $COLUMN_CAMPAIGN_ID = ?", arrayOf(campaignId))
    }
}
