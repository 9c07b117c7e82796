package com.lorrovia.sdk.ubform.db;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Base interface for all Lorrovia tables within database.
 * Every table should use this interface to define specific behaviour and operations.
 */
public interface UbTable {

    /**
     * Returns the name of the Lorrovia table.
     */
    String getTableName();

    /**
     * @return the query that is triggered on table creation.
     */
    String getCreateQuery();

    /**
     * @return the query that is triggered on table drop.
     */
    String getDropQuery();

    /**
     * @return the query that is triggered on creation to generate the table
     */
    String generateCreateQuery();

    /**
     * @return the query that is triggered to cleanup the table.
     */
    String generateDropQuery();

    /**
     * Call the query to creates the table in DB in a {@link Flow}.
     */
    Flow<Unit> onCreate(final SQLiteDatabase database);

    /**
     * Called when the database version changes, as a {@link Flow}.
     */
    Flow<Unit> onChangeDbVersion(final SQLiteDatabase database);

}
