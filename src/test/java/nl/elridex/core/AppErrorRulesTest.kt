/*
 * Pins the rules by which AppError.toAppError turns HTTP status codes, response bodies and
 * throwables into error types. It also pins how BarcodeShipmentRequest normalises its input. The
 * map in the first test is the status table: 401 asks for login, 502 to 504 count as overload,
 * other 5xx and unknown 4xx codes are Api_Unknown, and 204 is Unknown.
 */
package nl.elridex.core

import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.errors.AppUpdateRequired
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.utils.BarcodeShipmentRequest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class AppErrorRulesTest {

    @Test
    fun httpCodesMapToTheirErrorTypes() {
        val expected = mapOf(
            204 to AppErrorType.Unknown,
            401 to AppErrorType.Api_Login_Required,
            500 to AppErrorType.Api_Unknown,
            502 to AppErrorType.Api_Overload,
            503 to AppErrorType.Api_Overload,
            504 to AppErrorType.Api_Overload,
            507 to AppErrorType.Api_Unknown,
            418 to AppErrorType.Api_Unknown,
        )
        // Every code is mapped with a null body, so only the status decides the type; the message
        // names the code that failed.
        expected.forEach { (code, type) -> assertEquals("http $code", type, AppError.toAppError(code, null).type) }
    }

    @Test
    fun status406AsksForAnUpdateFromTheBody() {
        // For 406 the body is read as JSON, and its infoUrl and blocking fields go into
        // AppUpdateRequired.
        val error = AppError.toAppError(406, """{"infoUrl":"https://example.test/update","blocking":true}""".toResponseBody())
        assertTrue(error is AppUpdateRequired)
        assertEquals(AppErrorType.Api_AppUpdateRequired, error.type)
        assertTrue((error as AppUpdateRequired).blocking)
        assertEquals("https://example.test/update", error.infoUrl.toString())
        // A body that is not JSON still gives AppUpdateRequired, with blocking false.
        assertEquals(false, (AppError.toAppError(406, "not json".toResponseBody()) as AppUpdateRequired).blocking)
    }

    @Test
    fun throwablesMapByKindBeforeTheGenericIoBranch() {
        // UnknownHostException, ConnectException and SocketTimeoutException are all IOExceptions.
        // They still get no-internet and overload, so they are told apart before the plain
        // IOException branch that yields Network_UnknownNoRetry.
        assertEquals(AppErrorType.Network_NoInternet, AppError.toAppError(UnknownHostException()).type)
        assertEquals(AppErrorType.Network_NoInternet, AppError.toAppError(ConnectException()).type)
        assertEquals(AppErrorType.Api_Overload, AppError.toAppError(SocketTimeoutException()).type)
        assertEquals(AppErrorType.Network_UnknownNoRetry, AppError.toAppError(IOException()).type)
        assertEquals(AppErrorType.Unknown, AppError.toAppError(IllegalStateException()).type)
        // The two AuthenticationError kinds map differently: a failed token refresh has its own
        // type, while an unauthorized error counts as Api_Unknown.
        assertEquals(AppErrorType.Api_Refresh_Error, AppError.toAppError(AuthenticationError.TokenRefreshError("x")).type)
        assertEquals(AppErrorType.Api_Unknown, AppError.toAppError(AuthenticationError.UnauthorizedError("x")).type)
        val already = AppError(AppErrorType.Api_NotFound)
        // An AppError passed in comes back as the very same instance.
        assertSame(already, AppError.toAppError(already))
        assertTrue(AppError.isAppErrorType(AppErrorType.Api_NotFound, already))
    }

    @Test
    fun barcodeRequestDropsWhitespaceAndDefaultsToTheNetherlands() {
        // Example: " 3S AB CD 123 " loses every space and becomes 3SABCD123. A blank country falls
        // back to NL.
        val request = BarcodeShipmentRequest(" 3S AB CD 123 ", "1234 AB", "  ")
        assertEquals("3SABCD123", request.barcode)
        assertEquals("1234AB", request.postalCode)
        assertEquals("NL", request.country)
    }
}
