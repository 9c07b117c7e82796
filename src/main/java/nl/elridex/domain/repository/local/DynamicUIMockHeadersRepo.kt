/*
 * Setter-only contract for the mock headers that go with dynamic UI requests.
 */
package nl.elridex.domain.repository.local

/**
 * Extra headers sent with server-driven UI requests to select mocked responses; null clears them.
 */
interface DynamicUIMockHeadersRepo {
    fun updateMockHeaders(mockHeaders: Map<String, String>?)
}
