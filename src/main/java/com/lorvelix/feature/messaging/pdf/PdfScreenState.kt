/*
 * Models the PDF viewer's states: Loading and Error are singletons, while Success carries a title
 * and the document as both a ByteArray and a ByteString. Success overrides equality because the
 * default data class equals compares arrays by reference.
 */
package com.lorvelix.feature.messaging.pdf

import com.google.protobuf.ByteString

/**
 * Sealed class hierarchy representing the distinct UI states of the PDF viewer.
 */
sealed class PdfScreenState {
    data object Loading : PdfScreenState()

    data class Success(
        val documentTitle: String,
        val documentByteArray: ByteArray,
        val documentByteString: ByteString,
    ) : PdfScreenState() {
        // Compares the byte array by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Success
            if (documentTitle != other.documentTitle) return false
            // contentEquals compares bytes, so two separate arrays holding [1, 2] are equal here,
            // though == on the arrays would be false.
            if (!documentByteArray.contentEquals(other.documentByteArray)) return false
            if (documentByteString != other.documentByteString) return false
            return true
        }

        override fun hashCode(): Int {
            var result = documentTitle.hashCode()
            // contentHashCode keeps hashCode consistent with the content-based equals; the 31
            // multiplier mixes each field in turn.
            result = 31 * result + documentByteArray.contentHashCode()
            result = 31 * result + documentByteString.hashCode()
            return result
        }
    }

    data object Error : PdfScreenState()
}
