/*
 * Fetches the current time from an NTP server over UDP and falls back to the device clock when
 * that fails. getTime runs the blocking exchange on the IO dispatcher. requestTime stamps a
 * 48-byte buffer with writeTimeStamp, sends it, and decodes the reply's timestamps with
 * readTimeStamp and read32.
 */
package nl.elridex.services.services.time

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

object NtpTime {
    
    /**
     * Returns server-corrected Unix milliseconds, or null when any step throws; the finally block
     * closes the socket on every path.
     */
    private fun requestTime(): Long? {
        var socket: DatagramSocket? = null
        return try {
            socket = DatagramSocket()
            // A receive that waits longer than 2 seconds throws, which ends in the null result.
            socket.soTimeout = 2_000
            val port = 123
            val address: InetAddress = InetAddress.getByName("ntp.time.nl")
            val buffer = ByteArray(48)
            // This packet wraps the same buffer, so the timestamp written below is what gets sent,
            // and the reply later overwrites it.
            val send = DatagramPacket(buffer, buffer.size, address, port)
            buffer[0] = 0x1B
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimeStamp(buffer, requestTime)
            socket.send(send)
            val receive = DatagramPacket(buffer, buffer.size)
            socket.receive(receive)
            val responseTicks = SystemClock.elapsedRealtime()
            // Request wall-clock time plus monotonic elapsed ticks, so a clock change during the
            // round trip does not skew it.
            val responseTime = requestTime + (responseTicks - requestTicks)

            val originateTime = readTimeStamp(buffer, 24)
            val receiveTime = readTimeStamp(buffer, 32)
            // Example: originate 1000, receive 1600, transmit 1610 and response 1100 give 600 +
            // 510 = 1110, so the result is 1100 + 555 = 1655.
            val transmitTime = readTimeStamp(buffer, 40)

            // twice the clock offset between server and device
            val delay =
                receiveTime - originateTime + (transmitTime - responseTime)

            // returning calculated present time
            responseTime + delay / 2
        } catch (@Suppress("TooGenericExceptionCaught") throwable: Throwable) {
            ElriDexLogger.error(TAG(), NtpTimeError(cause = throwable)) {
                "Unable to obtain server time, returning null (system time will be used)"
            }
            null
        } finally {
            socket?.close()
        }
    }

    /**
     * Converts an NTP timestamp to Unix milliseconds; a fraction of 0x80000000 adds 500 ms.
     */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // 2208988800 seconds lie between the NTP epoch (1900) and the Unix epoch (1970)
        return (seconds - 2208988800L) * 1000 + fraction * 1000L / 0x100000000L
    }

    // Reads four bytes as an unsigned big-endian 32-bit value
    private fun read32(buffer: ByteArray, offset: Int): Long {
        val i0 = buffer[offset].toInt()
        val i1 = buffer[offset + 1].toInt()
        val i2 = buffer[offset + 2].toInt()
        val i3 = buffer[offset + 3].toInt()

        // Maps a negative signed byte back into 0..255, so -1 becomes 127 + 128 = 255.
        val b0 = if (i0 and 0x80 == 0x80) (i0 and 0x7F) + 0x80 else i0
        val b1 = if (i1 and 0x80 == 0x80) (i1 and 0x7F) + 0x80 else i1
        val b2 = if (i2 and 0x80 == 0x80) (i2 and 0x7F) + 0x80 else i2
        val b3 = if (i3 and 0x80 == 0x80) (i3 and 0x7F) + 0x80 else i3

        return ((b0.toLong()) shl 24) +
                ((b1.toLong()) shl 16) +
                ((b2.toLong()) shl 8) +
                ((b3.toLong()))
    }

    /**
     * Writes l as an NTP timestamp into bytes 40 to 47, where 500 ms gives fraction 0x80000000;
     * byte 47 gets a random value instead of the fraction's lowest byte.
     */
    private fun writeTimeStamp(buffer: ByteArray, l: Long) {
        var seconds = l / 1000L
        val milliseconds = l - seconds * 1000L
        seconds += 2208988800L
        buffer[40] = (seconds shr 24).toByte()
        buffer[41] = (seconds shr 16).toByte()
        buffer[42] = (seconds shr 8).toByte()
        buffer[43] = (seconds shr 0).toByte()
        val fraction = milliseconds * 0x100000000L / 1000L
        buffer[44] = (fraction shr 24).toByte()
        buffer[45] = (fraction shr 16).toByte()
        buffer[46] = (fraction shr 8).toByte()
        buffer[47] = (Math.random() * 255.0).toInt().toByte()
    }

    /**
     * Never returns null: a failed request yields the device's current time.
     */
    suspend fun getTime() = withContext(ElriDexDispatchers.IO) {
        requestTime() ?: System.currentTimeMillis()
    }

    class NtpTimeError(override val cause: Throwable) : Throwable()
}
