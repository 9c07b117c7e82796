// Stand-in for the feedback-form SDK's form table (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.db.form

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

/** Forms kept on the device, one JSON definition per form id. */
class FormTable : UbTable {
    override fun getTableName(): String = TABLE_NAME
    override fun getDropQuery() = "DROP TABLE IF EXISTS %s"
    override fun getCreateQuery() = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"
    override fun generateCreateQuery(): String = String.format(createQuery, tableName, COLUMN_ID, COLUMN_FORM)
    override fun generateDropQuery(): String = String.format(dropQuery, tableName)
    override fun onChangeDbVersion(database: SQLiteDatabase) = database.inTransaction {
        execSQL(generateDropQuery())
        execSQL(generateCreateQuery())
    }
    override fun onCreate(database: SQLiteDatabase) = database.inTransaction { execSQL(generateCreateQuery()) }

    companion object {
        const val TABLE_NAME = "forms"
        const val COLUMN_ID = "id"
        const val COLUMN_FORM = "form"
    }
}
