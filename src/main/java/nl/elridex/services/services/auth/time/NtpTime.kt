package nl.elridex.services.services.auth.time

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import okhttp3.internal.and

internal object NtpTime {

    private const val HOST = "ntp.time.nl"
    private const val NTP_PORT = 123
    private const val NTP_PACKET_SIZE = 48
    private const val NTP_MODE_CLIENT = 3
    private const val NTP_VERSION = 3
    private const val TIMEOUT_MS = 2000

    // Number of seconds between Jan 1, 1900 and Jan 1, 1970
    // 70 years plus 17 leap days
    private const val OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L
    private const val ORIGINATE_TIME_OFFSET = 24
    private const val RECEIVE_TIME_OFFSET = 32
    private const val TRANSMIT_TIME_OFFSET = 40

    // read four bytes as an unsigned 32-bit big endian value
    private fun read32(buffer: ByteArray, offset: Int): Long {
        val b0 = buffer[offset]
        val b1 = buffer[offset + 1]
        val b2 = buffer[offset + 2]
        val b3 = buffer[offset + 3]

        // convert signed bytes to unsigned values
        val i0 = if ((b0 and 0x80) == 0x80) {
            (b0 and 0x7F) + 0x80
        } else {
            b0.toInt()
        }
        val i1 = if ((b1 and 0x80) == 0x80) {
            (b1 and 0x7F) + 0x80
        } else {
            b1.toInt()
        }
        val i2 = if ((b2 and 0x80) == 0x80) {
            (b2 and 0x7F) + 0x80
        } else {
            b2.toInt()
        }
        val i3 = if ((b3 and 0x80) == 0x80) {
            (b3 and 0x7F) + 0x80
        } else {
            b3.toInt()
        }

        return (i0.toLong() shl 24) +
                (i1.toLong() shl 16) +
                (i2.toLong() shl 8) +
                i3.toLong()
    }

    // Read the 64-bit timestamp starting at &location. Do conversions
    // to change NTP timestamps (top 32 bits are seconds since 1900) into
    // Unix-style timestamps (top 32 bits are seconds since 1970), and
    // convert the fraction into milliseconds.
    //
    // The generated value is in milliseconds.
    //
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds: Long = read32(buffer, offset)
        val fraction: Long = read32(buffer, offset + 4)
        // Fraction is a 32-bit binary fraction of a second; e.g. 0x8000_0000 gives 2147483648 *
        // 1000 / 2^32 = 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1_000L + fraction * 1_000L / 0x1_0000_0000L
    }

    class NtpTimeError(override val cause: Throwable) : Throwable()

    private fun writeTimeStamp(buffer: ByteArray, timeMillis: Long) {
        val seconds = timeMillis / 1_000L
        val milliseconds = timeMillis - (seconds * 1_000L)

        // write seconds in big endian format
        var offset = TRANSMIT_TIME_OFFSET
        /**
         * Shifts Unix seconds to the 1900 epoch; toByte keeps only the low 32 bits across the four
         * writes.
         */
        var result = seconds + OFFSET_1900_TO_1970
        buffer[offset++] = (result shr 24).toByte()
        buffer[offset++] = (result shr 16).toByte()
        buffer[offset++] = (result shr 8).toByte()
        buffer[offset++] = result.toByte()

        // write fraction in big endian format
        var fraction = milliseconds * 0x1_0000_0000L / 1_000L
        result = fraction
        buffer[offset++] = (result shr 24).toByte()
        buffer[offset++] = (result shr 16).toByte()
        buffer[offset++] = (result shr 8).toByte()

        // Low order bits should be random data
        buffer[offset] =
            (Math.random() * 255.0).toInt().toByte()
    }

    /**
     * Request current time from an NTP server.
     *
     * @return the time in milliseconds at UTC -- or null if the request failed
     */
    @Suppress("TooGenericExceptionCaught")
    private fun requestTime(): Long? {
        var socket: DatagramSocket? = null
        return try {
            socket = DatagramSocket()
            socket.soTimeout = TIMEOUT_MS
            val address = InetAddress.getByName(HOST)
            val buffer = ByteArray(NTP_PACKET_SIZE)
            val packet = DatagramPacket(
                buffer,
                buffer.size,
                address,
                NTP_PORT
            )

            // Set the transmit timestamp *just* before sending the packet
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimeStamp(buffer, requestTime)
            socket.send(packet)

            // read the response
            val responsePacket = DatagramPacket(buffer, buffer.size)
            socket.receive(responsePacket)
            val responseTicks = SystemClock.elapsedRealtime()
            // Derived from elapsedRealtime rather than a second wall-clock read, so a system clock
            // change during the round trip does not skew the result.
            val responseTime = requestTime + (responseTicks - requestTicks)
            val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
            val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
            val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
            // Standard NTP clock estimate: the local response time is shifted by half the sum of
            // the two one-way offsets, so symmetric network delay cancels out.
            return responseTime + (receiveTime - originateTime + transmitTime - responseTime) / 2
        } catch (t: Throwable) {
            ElriDexLogger.error(TAG(), NtpTimeError(t)) {
                "Unable to obtain server time, returning null (system time will be used)"
            }
            null
        } finally {
            socket?.close()
        }
    }

    /**
     * Runs the blocking socket call on the IO dispatcher; falls back to the device clock when the
     * request fails.
     */
    suspend fun getTime(): Long = withContext(ElriDexDispatchers.IO) {
        requestTime() ?: System.currentTimeMillis()
    }

}
