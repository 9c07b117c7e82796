// Stand-in for the feedback-form SDK's form DAO on SQLite (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.db.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.form.FormTable.Companion.COLUMN_FORM
import com.lorrovia.sdk.ubform.db.form.FormTable.Companion.COLUMN_ID
import com.lorrovia.sdk.ubform.db.form.FormTable.Companion.TABLE_NAME
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [FormDao] on the SDK's database. [get] emits null when no form is stored under the id. */
class FormDaoImpl(private val db: SQLiteDatabase) : FormDao {
    override fun get(formId: String): Flow<String?> = flow {
        emit(db.query(TABLE_NAME, arrayOf(COLUMN_FORM), "$COLUMN_ID = ?", arrayOf(formId), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null })
    }

    override fun replace(formId: String, form: String): Flow<Int> = flow {
        val values = ContentValues().apply {
            put(COLUMN_ID, formId)
            put(COLUMN_FORM, form)
        }
        emit(if (db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) 0 else 1)
    }

    override fun deleteAll(): Flow<Int> = flow { emit(db.delete(TABLE_NAME, null, null)) }
}
