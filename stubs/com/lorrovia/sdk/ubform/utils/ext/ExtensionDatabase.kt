// Stand-in for the feedback-form SDK's database extension (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs [block] on this database in one transaction when the flow is collected, then emits Unit.
 * The transaction is rolled back if [block] throws.
 */
fun SQLiteDatabase.inTransaction(block: SQLiteDatabase.() -> Unit): Flow<Unit> = flow {
    beginTransaction()
    try {
        block()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
    emit(Unit)
}
