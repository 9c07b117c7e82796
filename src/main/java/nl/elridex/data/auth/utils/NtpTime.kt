/*
 * Asks an NTP server over UDP for the current time in Unix milliseconds, falling back to the
 * device clock. requestTime sends one 48-byte client packet stamped with the local send time and
 * waits up to 2 s for the reply. It then combines the packet's timestamps with a round trip timed
 * on the monotonic clock, and getTime runs it on the IO dispatcher. The helpers convert between
 * NTP timestamps (seconds since 1900 plus a 32-bit fraction) and milliseconds since 1970.
 */
package nl.elridex.data.auth.utils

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

    /**
     * The time server asked: a setting (R.string.ntp_host) that DataModule sets when the data layer
     * is built. Until then it is this machine, where no time server answers, so the local clock is
     * used.
     */
    internal var host: String = "127.0.0.1"
    private const val NTP_PORT = 123
    private const val NTP_MODE_CLIENT = 3
    private const val NTP_VERSION = 3
    private const val TIMEOUT_MS = 2000
    private const val NTP_PACKET_SIZE = 48

    /**
     * These are the seconds from 1900 to 1970: 70 years with 17 leap days, (25550 + 17) × 86400 =
     * 2,208,988,800.
     */
    private const val OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L

    private const val ORIGINATE_TIME_OFFSET = 24
    private const val RECEIVE_TIME_OFFSET = 32
    private const val TRANSMIT_TIME_OFFSET = 40

    @Suppress("MagicNumber")
    private fun read32(buffer: ByteArray, offset: Int): Long {
        val b0 = buffer[offset]
        val b1 = buffer[offset + 1]
        val b2 = buffer[offset + 2]
        val b3 = buffer[offset + 3]

        // Convert signed bytes to unsigned values
        val i0 = if (b0 and 0x80 == 0x80) (b0 and 0x7F) + 0x80 else b0.toInt()
        val i1 = if (b1 and 0x80 == 0x80) (b1 and 0x7F) + 0x80 else b1.toInt()
        val i2 = if (b2 and 0x80 == 0x80) (b2 and 0x7F) + 0x80 else b2.toInt()
        val i3 = if (b3 and 0x80 == 0x80) (b3 and 0x7F) + 0x80 else b3.toInt()

        return (i0.toLong() shl 24) + (i1.toLong() shl 16) + (i2.toLong() shl 8) + i3.toLong()
    }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)

        // For example, seconds = offset + 1 and fraction 0x80000000 give 1 × 1000 + 500 = 1500 ms;
        // the fraction's milliseconds are rounded down.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L / 0x100000000L)
    }

    internal fun requestTime(): Long? {
        var socket: DatagramSocket? = null
        return try {
            socket = DatagramSocket().apply {
                soTimeout = TIMEOUT_MS
            }
            val address = InetAddress.getByName(host)
            val buffer = ByteArray(NTP_PACKET_SIZE)
            val requestPacket = DatagramPacket(buffer, NTP_PACKET_SIZE, address, NTP_PORT)
            // The reply overwrites the request in the shared buffer, so the reads below see only
            // server data.
            val responsePacket = DatagramPacket(buffer, NTP_PACKET_SIZE)

            // Set mode = 3 (client) and version = 3
            // Mode is in low 3 bits of first byte
            // Version is in bits 3-5 of first byte
            @Suppress("MagicNumber")
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

            // The wall clock only stamps the request; the round trip is timed with
            // elapsedRealtime, which a wall-clock change during the exchange can't distort.
            val requestTicks = System.currentTimeMillis()
            val requestTicks2 = SystemClock.elapsedRealtime()
            writeTimeStamp(buffer, requestTicks)
            socket.send(requestPacket)

            socket.receive(responsePacket)
            val deltaTicks = SystemClock.elapsedRealtime() - requestTicks2

            val responseTicks = requestTicks + deltaTicks
            val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
            val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
            val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)

            // The server echoes the sent stamp as originate time, and (receive − originate) +
            // (transmit − arrival) is twice the clock offset when both legs take equally long. For
            // example, sent at local 1000 with the server 500 ms ahead, 50 ms each way and 10 ms
            // processing: (1550 − 1000) + (1560 − 1110) = 1000, giving 1110 + 500 = 1610.
            val serverTime = (receiveTime - originateTime) + (transmitTime - responseTicks)
            responseTicks + serverTime / 2
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), NtpTimeError(e)) {
                "Unable to obtain server time, returning null (system time will be used)"
            }
            null
        } finally {
            socket?.close()
        }
    }

    @Suppress("MagicNumber")
    private fun writeTimeStamp(buffer: ByteArray, timestamp: Long) {
        // For example, 1500 ms gives time 1 and fraction 500 × 2^32 / 1000 = 0x80000000, written
        // high byte first after adding the 1900 offset.
        val time = timestamp / 1000
        val fraction = ((timestamp % 1000) * 0x100000000) / 1000

        val seconds = time + OFFSET_1900_TO_1970
        buffer[TRANSMIT_TIME_OFFSET] = (seconds shr 24).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 1] = (seconds shr 16).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 2] = (seconds shr 8).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 3] = seconds.toByte()

        buffer[TRANSMIT_TIME_OFFSET + 4] = (fraction shr 24).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 5] = (fraction shr 16).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 6] = (fraction shr 8).toByte()
        buffer[TRANSMIT_TIME_OFFSET + 7] = (Math.random() * 255).toInt().toByte()
    }

    suspend fun getTime(): Long = withContext(ElriDexDispatchers.IO) {
        requestTime() ?: System.currentTimeMillis()
    }

    class NtpTimeError(override val cause: Throwable) : Throwable()
}
