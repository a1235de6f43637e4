package com.solvilix.t1autograph

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The "main" data model for our signature. Has the PDF data, any metadata we add, etc.
 * Is delivered in the callback when a signature is complete.
 */
@Parcelize
@Keep
@SuppressLint("ParcelCreator")
data class T1Signature(
    /**
     * time in ms associated with the signature
     */
    var timestamp:   Long,
    var pdfData:     ByteArray? = null,
    var pngData:     ByteArray = ByteArray(0),
    /**
     * An XML representation of this object
     */
    var xmlString:   String = "",
    /**
     * String representation of signature in SVG format
     */
    var svgString:   String = "",
    /**
     * Hash of the Signature
     */
    var hashString:  String? = null,
    /**
     * size and position of the signature.
     */
    var frame:       Rect = Rect(),
    /**
     * a complete list of the points that were marked in this signature.
     */
    var rawPoints:   MutableList<MutableList<T1SignaturePoint>> = mutableListOf()
) : Parcelable
