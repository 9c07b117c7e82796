/*
 * Names four styles for formatting dates and times, two of which include the time.
 */
package nl.elridex.services.utils;

public enum DateTimeFormat {
    Long,
    LongWithTime,
    Short,
    Time
}
