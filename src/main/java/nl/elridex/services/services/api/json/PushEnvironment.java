/*
 * Enumerates three push environment values: Sandbox, Production and Unknown.
 */
package nl.elridex.services.services.api.json;

public enum PushEnvironment {
    Sandbox,
    Production,
    Unknown
}
