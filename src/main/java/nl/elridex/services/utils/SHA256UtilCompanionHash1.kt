/*
 * Formats one byte as two lowercase hex digits, so -1 becomes "ff".
 */
package nl.elridex.services.utils

private object SHA256UtilCompanionHash1 : (Byte) -> CharSequence {
    override fun invoke(
        byte: Byte
    ) = "%02x".format(byte)
}
