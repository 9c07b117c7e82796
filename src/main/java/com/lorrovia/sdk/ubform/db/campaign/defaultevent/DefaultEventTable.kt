/*
 * Defines the schema of the default-events table: one row per id with targeting, campaign and form
 * ids, a modules text, banner position, timestamps and an integer reset duration. Its companion
 * column names are used by the campaign id lookup and the modules update in this package.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

class DefaultEventTable : UbTable {

    @Suppress("PropertyName")
    override fun getTableName(): String = TABLE_NAME

    override fun getDropQuery() = "DROP TABLE IF EXISTS %s"

    /**
     * Nine column placeholders follow the table name; only the reset duration is an integer,
     * defaulting to 0.
     */
    override fun getCreateQuery() =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        // Arguments must keep this order to match the placeholders, since the first column becomes
        // the primary key.
        return String.format(
            createQuery,
            tableName,
            COLUMN_ID,
            COLUMN_TARGETING_ID,
            COLUMN_CAMPAIGN_ID,
            COLUMN_CAMPAIGN_FORM_ID,
            COLUMN_MODULES,
            COLUMN_BANNER_POSITION,
            COLUMN_CREATED_AT,
            COLUMN_RESET_DURATION,
            COLUMN_LAST_MODIFIED
        )
    }

    override fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }

    /**
     * Version changes drop the table first, so all stored default events are lost.
     */
    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateDropQuery())
        execSQL(generateCreateQuery())
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateCreateQuery())
    }

    companion object {
        const val TABLE_NAME = "defaultevents"
        const val COLUMN_ID = "id"
        const val COLUMN_TARGETING_ID = "targetingId"
        const val COLUMN_CAMPAIGN_ID = "campaignId"
        const val COLUMN_CAMPAIGN_FORM_ID = "campaignFormId"
        const val COLUMN_MODULES = "modules"
        const val COLUMN_BANNER_POSITION = "bannerPosition"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_RESET_DURATION = "resetDuration"
        const val COLUMN_LAST_MODIFIED = "lastModifiedAt"
    }
}
