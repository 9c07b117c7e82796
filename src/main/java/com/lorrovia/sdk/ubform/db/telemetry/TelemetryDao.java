package com.lorrovia.sdk.ubform.db.telemetry;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * TelemetryDao is the DAO to operate and access the telemetry logs saved in database.
 */
public interface TelemetryDao {
    /**
     * Returns all telemetry logs available in database.
     *
     * @return {@link Flow} of a list of serialized telemetry logs.
     */
    Flow<List<String>> getAll();

    /**
     * Inserts a list of provided telemetry logs in database.
     */
    Flow<Integer> insert(final List<String> telemetryLogs);

    /**
     * Deletes telemetry logs up to the provided limit.
     *
     * @param limit is the amount of telemetry logs to be deleted.
     * @return Int {@link Flow} of the amount of telemetry logs deleted in database.
     */
    Flow<Integer> delete(final int limit);

    /**
     * Deletes all telemetry logs in database.
     *
     * @return {@link Flow} of the amount of telemetry logs deleted in database.
     */
    Flow<Integer> deleteAll();
}
