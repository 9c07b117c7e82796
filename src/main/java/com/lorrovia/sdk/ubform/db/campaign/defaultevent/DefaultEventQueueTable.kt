/*
 * Defines the schema of the default-event queue table: a text id as primary key and a text
 * creation time.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

/**
 * This class is responsible to manage the database queue table of the sdk default events
 *
 */
@Suppress("StringFormatMatches")
class DefaultEventQueueTable : UbTable {

    @Suppress("PropertyName")
    override fun getTableName(): String = TABLE_NAME

    override fun getDropQuery() = "DROP TABLE IF EXISTS %s"

    override fun getCreateQuery() = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    override fun generateCreateQuery(): String {
        // Fills the create template in order: table name, id column, then createdAt column.
        return String.format(createQuery, tableName, COLUMN_ID, COLUMN_CREATED_AT)
    }

    override fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }

    /**
     * Dropping before recreating discards every queued row whenever the database version changes.
     */
    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateDropQuery())
        execSQL(generateCreateQuery())
    }

    /**
     * IF NOT EXISTS in the template lets this run against an existing table without error.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) = sqLiteDatabase.inTransaction {
        execSQL(generateCreateQuery())
    }

    companion object {
        const val TABLE_NAME = "defaulteventqueue"
        const val COLUMN_ID = "id"
        const val COLUMN_CREATED_AT = "createdAt"
    }
}
