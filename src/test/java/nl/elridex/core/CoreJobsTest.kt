/*
 * Exercises core helpers under Robolectric so that string resources and Uri parsing work. It
 * covers the Moshi factory's date and Uri adapters, and the conversion of a Retrofit error
 * response into an AppError with its user message. It also covers the masking of personal data in
 * a log line and Dutch date texts from DateUtils with a fixed locale and zone.
 */
package nl.elridex.core

import android.net.Uri
import android.content.Context
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.DisplayServerMessageType
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.DateUtils
import nl.elridex.core.utils.PrivacyFilterUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.Response
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val json = "application/json".toMediaType()

    @Test
    fun moshiReadsAndWritesTheAppsDateFormats() {
        val moshi = ElriDexMoshiFactory.create()
        val offsetAdapter = moshi.adapter(OffsetDateTime::class.java)
        val parsed = offsetAdapter.fromJson("\"2024-05-01T10:15:30+02:00\"")!!
        assertEquals(OffsetDateTime.of(2024, 5, 1, 10, 15, 30, 0, ZoneOffset.ofHours(2)), parsed)
        assertEquals("\"2024-05-01T10:15:30+02:00\"", offsetAdapter.toJson(parsed))
        // The quoted string null is read as a null date rather than a parse failure.
        assertNull(offsetAdapter.fromJson("\"null\""))

        val dateAdapter = moshi.adapter(Date::class.java)
        // 86 400 000 ms is one day after the epoch. Dates are written in UTC with milliseconds,
        // and an input with an offset is converted, so 01:00 at +01:00 is that same instant.
        assertEquals("\"1970-01-02T00:00:00.000Z\"", dateAdapter.toJson(Date(86_400_000L)))
        assertEquals(Date(86_400_000L), dateAdapter.fromJson("\"1970-01-02T01:00:00+01:00\""))

        val uri = moshi.adapter(Uri::class.java).fromJson("\"https://example.test/a?b=c\"")!!
        // The string becomes an Android Uri whose path excludes the query.
        assertEquals("/a", uri.path)
    }

    @Test
    fun httpErrorResponseBecomesAppError() {
        // A 404 with an empty body gives Api_NotFound, which is not retriable and uses the
        // errors_not_found text.
        val notFound = Response.error<Unit>(404, "".toResponseBody(json)).toAppError(DisplayServerMessageType.None)
        assertEquals(AppErrorType.Api_NotFound, notFound.type)
        assertFalse(notFound.retriable)
        assertEquals(context.getString(R.string.errors_not_found), notFound.getMessage(context))

        // A 400 with a server message shows that message; the message may also sit in an errors array.
        val badRequest = Response.error<Unit>(400, """{"errors":[{"code":1},{"message":"Postcode onbekend"}]}""".toResponseBody(json))
            .toAppError(DisplayServerMessageType.BadRequest)
        assertEquals(AppErrorType.Api_Unknown, badRequest.type)
        assertEquals("Postcode onbekend", badRequest.getMessage(context))

        // A message for another status than the type's is not shown.
        val conflict = Response.error<Unit>(409, """{"message":"x"}""".toResponseBody(json))
            .toAppError(DisplayServerMessageType.BadRequest)
        // The fallback text for such a response is errors_unknown_server_error.
        assertEquals(context.getString(R.string.errors_unknown_server_error), conflict.getMessage(context))
    }

    @Test
    fun privacyFilterMasksALogLine() {
        // Worked example: the barcode keeps its 3S prefix and the rest becomes X's and zeros. The
        // postal code with its space becomes 0000AA, and the KG number keeps KG with zeros for its
        // digits. Everything after /letters/ becomes a run of 16 X's.
        val line = "GET /api/shipments?barcode=3SABCD1234567&postalCode=1234 AB&kg=KG12345678 -> /letters/abc/def"
        assertEquals(
            "GET /api/shipments?barcode=3SXXXX00000000&postalCode=0000AA&kg=KG00000000 -> /letters/XXXXXXXXXXXXXXXX",
            PrivacyFilterUtil.obfuscatePrivacyData(line),
        )
    }

    @Test
    fun datesAreFormattedWithTheStringResources() {
        // A fixed locale and zone make the output Dutch and independent of the machine that runs
        // the test.
        val dateUtils = DateUtils(Locale("nl", "NL"), ZoneId.of("Europe/Amsterdam"))
        val now = Instant.now()
        assertEquals("Nooit", dateUtils.formatTimeDescriptionSinceNow(context, null))
        // The extra minute or seconds keep each value clear of a unit boundary while the test
        // runs. Three days and a minute reads 3 dagen, 25 hours reads 1 dag, and 90 seconds is
        // still Zojuist.
        assertEquals("3 dagen geleden", dateUtils.formatTimeDescriptionSinceNow(context, now.minus(3, ChronoUnit.DAYS).minusSeconds(60)))
        assertEquals("1 dag geleden", dateUtils.formatTimeDescriptionSinceNow(context, now.minus(25, ChronoUnit.HOURS)))
        assertEquals("5 uur geleden", dateUtils.formatTimeDescriptionSinceNow(context, now.minus(5, ChronoUnit.HOURS).minusSeconds(60)))
        assertEquals("10 minuten geleden", dateUtils.formatTimeDescriptionSinceNow(context, now.minus(10, ChronoUnit.MINUTES).minusSeconds(5)))
        assertEquals("Zojuist", dateUtils.formatTimeDescriptionSinceNow(context, now.minusSeconds(90)))

        // Within 60 days the year is left out; further away it is shown.
        val soon = OffsetDateTime.now().plusDays(10)
        assertFalse(dateUtils.formatShortDate(context, soon).contains(soon.year.toString()))
        val farAway = OffsetDateTime.of(2020, 3, 9, 12, 0, 0, 0, ZoneOffset.UTC)
        // 12:00 UTC on 9 March 2020 is 13:00 in Amsterdam, then at UTC+1. That date is far from
        // now, so the year is shown.
        assertEquals("9 mrt. 2020", dateUtils.formatShortDate(context, farAway))
        assertEquals("13:00", dateUtils.formatTimeDetailed(context, farAway))
    }
}
