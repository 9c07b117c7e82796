package com.lorrovia.sdk.ubform.telemetry;

import java.util.List;

import org.json.JSONArray;

/**
 * TelemetryMapper is the interface used to map telemetry logs from storage to wire format and vice-versa.
 */
public interface TelemetryMapper {
    /**
     * Maps a list of Json-serialized telemetry logs from wire format to local storage format.
     */
    JSONArray mapLogsFromWireToDbFormat(final String response);

    /**
     * Maps a list of Json-serialized telemetry logs from a local storage format to wire format.
     */
    String mapLogsFromDbToWireFormat(final List<String> array);
}
