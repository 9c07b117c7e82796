// Stand-in for the feedback-form SDK's database (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventQueueTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable
import com.lorrovia.sdk.ubform.db.form.FormTable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/** The SDK's SQLite database: each [UbTable] creates its table, and rebuilds it on a version change. */
class UbDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    private val tables: List<UbTable> =
        listOf(DefaultEventTable(), DefaultEventQueueTable(), DefaultEventTrackingTable(), FormTable())

    override fun onCreate(db: SQLiteDatabase) = runBlocking { tables.forEach { it.onCreate(db).collect() } }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        runBlocking { tables.forEach { it.onChangeDbVersion(db).collect() } }

    companion object {
        const val NAME = "lorrovia.db"
        const val VERSION = 1
    }
}
