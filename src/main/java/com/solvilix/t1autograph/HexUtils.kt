package com.solvilix.t1autograph

/*
 * Helper for converting binary data to its hexadecimal representation
 */

private val hexDigits = "0123456789abcdef".toCharArray()

/**
 * Produces a hexadecimal representation of binary data.
 */
fun bytesToHex(bytes: ByteArray): String {
    val sb = StringBuffer()
    for (b in bytes) {
        // Each byte gives two lowercase digits, high nibble first: -1 (0xFF) gives "ff".
        sb.append(hexDigits[b.toInt() and 0xF0 ushr 4])
        sb.append(hexDigits[b.toInt() and 0x0F])
    }
    return sb.toString()
}
