/*
 * Defines the schema of the tracking table that the tracking update writes to: a text id as
 * primary key, plus the tracking data and an erasable flag, both stored as text.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

/**
 * This class is responsible to manage the database tracking related to the sdk default events
 *
 */
@Suppress("StringFormatMatches")
class DefaultEventTrackingTable : UbTable {

    @Suppress("PropertyName")
    override fun getTableName(): String = TABLE_NAME

    override fun getDropQuery() = "DROP TABLE IF EXISTS %s"

    /**
     * Erasable is VARCHAR, matching the writer that stores the flag as the text true or false.
     */
    override fun getCreateQuery() = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        // Order here maps id, data and erasable onto the three column placeholders.
        return String.format(createQuery, tableName, COLUMN_ID, COLUMN_DATA, COLUMN_ERASABLE)
    }

    override fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }

    /**
     * Recreating on a version change clears every tracking entry.
     */
    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateDropQuery())
        execSQL(generateCreateQuery())
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateCreateQuery())
    }

    companion object {
        const val TABLE_NAME = "defaulteventtracking"
        const val COLUMN_ID = "id"
        const val COLUMN_DATA = "trackingData"
        const val COLUMN_ERASABLE = "erasable"
    }
}
