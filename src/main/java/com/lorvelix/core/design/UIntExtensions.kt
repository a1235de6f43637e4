package com.lorvelix.core.design

/**
 * Returns a UInt padded to 2 digits with a leading 0.
 */
fun UInt.padded2DigitString(): String {
    val intValue = this.toInt()
    return when {
        intValue < 0 -> "0${this}"
        // Examples: 7 gives "07" and 42 gives "42".
        intValue < 10 -> "0${this}"
        intValue < 100 -> "${this}"
        else -> "${this}"
    }
}

/**
 * Returns a UInt padded to 3 digits with leading 0s.
 */
fun UInt.padded3DigitString(): String {
    val intValue = this.toInt()
    return when {
        intValue < 0 -> "00${this}"
        // Examples: 7 gives "007", 42 gives "042" and 123 gives "123".
        intValue < 10 -> "00${this}"
        intValue < 100 -> "0${this}"
        intValue < 1000 -> "${this}"
        else -> "${this}"
    }
}
