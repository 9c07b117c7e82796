/*
 * Abstract base holding the device token that the message closures read.
 */
package nl.elridex.services.services.mock

public abstract class MockApiServiceImpl(
    internal val deviceToken: String,
) : MockApiService
