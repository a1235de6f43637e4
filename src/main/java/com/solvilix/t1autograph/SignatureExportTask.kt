/*
 * Turns the strokes held by the target T1Autograph into one T1Signature carrying PNG bytes, an
 * ISO/IEC 19794-7 XML time series, an SVG string and PDF bytes, and hands the result to
 * SignatureDelivery on the owner's UI thread. The run method first fixes the hash text and an
 * export frame grown to fit the date and hash. It then picks either that frame or the target's
 * clipBounds as the export area. The raster and PDF exports draw through target.drawLogo, the SVG
 * is assembled from SvgCanvas elements, and the XML is written sample by sample with an
 * XmlSerializer. The hash, date, clipping, scale and license settings are all read from target
 * while the task runs.
 */
package com.solvilix.t1autograph

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.util.Xml
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.StringWriter
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TimerTask
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Builds a [T1Signature] with PNG, ISO/IEC 19794-7 XML, SVG and PDF exports from the
 * current strokes of [target] and posts it to the UI thread via [SignatureDelivery].
 * An empty signature is delivered as null.
 */
internal class SignatureExportTask(
    internal val owner: T1Autograph,
    private val target: T1Autograph
) : TimerTask() {
    /**
     * Runs on the timer's thread and makes exactly one runOnUiThread call per run: null for an
     * empty signature, otherwise the finished T1Signature. All export work happens before that
     * call, so the UI thread receives a fully built object.
     */
    override fun run() {
        // Both signaturePoints here and signatureCapture below are dereferenced with !!, so the
        // target must have them set before this task is scheduled, or run throws a
        // NullPointerException.
        val strokes = target.signaturePoints!!

        // Base width passed to the clip bounds computation.
        val widthPxOnDisplay = target.signatureCapture!!.baseWidth

        // Only the first stroke's emptiness is tested, so a list whose first stroke has no points
        // counts as empty and is delivered as null even if later strokes hold points.
        if (strokes.isEmpty() || strokes[0].isEmpty()) {
            owner.activity.runOnUiThread(SignatureDelivery(this, null))
            return
        }

        // Use the custom hash if one is set, otherwise generate a random one.
        if (target.showHash) {
            // A non-null customHash is used as given, with no length limit; only when it is null
            // is a random one made.
            val hash = target.customHash ?: run {
                val hashgen = SecureRandom()
                val randomHashBytes = ByteArray(16)
                hashgen.nextBytes(randomHashBytes)

                val md = MessageDigest.getInstance("SHA-1")
                // The result is the first 11 characters of the text bytesToHex returns for the
                // SHA-1 digest, because the range 0..10 is inclusive at both ends.
                bytesToHex(md.digest(randomHashBytes)).substring(0..10)
            }
            // hashText is written back on the target, and the date-and-hash layout, the SVG hash
            // drawing and T1Signature.hashString all read it later. When showHash is false it is
            // left unchanged, so hashString takes whatever value it already held.
            target.hashText = hash
        }

        // Compute our export frame.
        val frame: Rect
        // frame is a separate copy, so growing it for the date and hash leaves clipBounds
        // untouched; the hash test below depends on comparing against the original clip height.
        val clipBounds = target.computeClipRect(strokes, widthPxOnDisplay).apply {
            frame = Rect(this)
        }

        if (target.showDate) {
            // For example, a clip rect of (0, 0, 300, 100) and date bounds 120 wide and 20 high
            // give a frame bottom of 120. The right edge is not moved, because 120 is narrower
            // than 300.
            target.measureDateBounds().let { datebounds ->
                // Expand frame to include date.
                frame.bottom += datebounds.height()
                if (datebounds.width() > frame.width()) {
                    frame.right = frame.left + datebounds.width()
                }
            }
        }

        if (target.showHash) {
            val hashbounds = T1Autograph.measureHashBounds(target.hashText!!)

            // Expand frame to include hash if needed.
            if (hashbounds.height() > clipBounds.height()) {
                // The frame grows upward from the clip bottom by the hash height rather than
                // downward. For example, a clip from top 40 to bottom 60 (height 20) and a hash 30
                // high give frame.top = 30.
                frame.top = clipBounds.bottom - hashbounds.height()
            }
            if (hashbounds.width() > frame.width()) {
                frame.right = frame.left + hashbounds.width()
            }
        }

        // Calculate the vertical position of the signature in the exported image.
        var positionYOnExport: Float = (target.computeClipRect(strokes, widthPxOnDisplay).bottom - frame.top).toFloat()

        // Manage clipping to signature bounds
        val clippedFrame = if (target.clipSignatureToBounds) {
            // When clipping is on, the target's clipBounds property sets both the drawing baseline
            // and the export area, and the frame grown above is not used. The baseline is the clip
            // height, minus the date height and its vertical padding when a date is shown.
            positionYOnExport = target.clipBounds.height().toFloat()
            if (target.showDate) {
                positionYOnExport -= target.measureDateBounds().height() + T1Autograph.DateStyle.verticalPadding
            }
            target.clipBounds
        } else {
            // Without clipping, the Y position keeps the value set above: the clip bottom measured
            // from the possibly raised frame top. For example, a clip bottom of 160 and a frame
            // top of 40 give 120.
            frame
        }


        // The T1Signature is stamped with the wall-clock time at build, and every export is filled
        // in inside this apply block.
        val t1Sig = T1Signature(System.currentTimeMillis()).apply {
            this.frame = clippedFrame
            hashString = target.hashText

            // The unchecked cast assumes offsetSignature returns mutable lists of
            // T1SignaturePoint. With a zero offset, rawPoints holds the strokes in their display
            // positions.
            @Suppress("UNCHECKED_CAST")
            rawPoints = T1Autograph.offsetSignature(strokes, PointF(0.0f, 0.0f)) as MutableList<MutableList<T1SignaturePoint>>

            // With clipping on, each stroke keeps only copies of its points that fall inside
            // clipBounds. A stroke whose points all fall outside stays in the list as an empty
            // entry, so stroke order and count match the input.
            if (target.clipSignatureToBounds) {
                val clipRectF = RectF(target.clipBounds)
                val allPoints: MutableList<MutableList<T1SignaturePoint>> = ArrayList()
                for (stroke in strokes) {
                    val pts: MutableList<T1SignaturePoint> = ArrayList()
                    allPoints.add(pts)
                    for (pt in stroke) {
                        if (clipRectF.contains(pt.location.x, pt.location.y)) {
                            pts.add(pt.copy())
                        }
                    }
                }
                rawPoints = allPoints
            }

            // Export PNG
            val exportScale = target.exportScale
            // The bitmap is the export area times exportScale, truncated to whole pixels. For
            // example, 300×120 at scale 2 gives 600×240, and 2.5 at scale 1.5 truncates to 3.
            val pngExportBitmap = Bitmap.createBitmap(
                (clippedFrame.width() * exportScale).toInt(), (clippedFrame.height() * exportScale).toInt(), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(pngExportBitmap)
            // Scaling the canvas lets drawLogo work in unscaled frame units while filling the
            // larger bitmap.
            canvas.scale(exportScale, exportScale)
            target.drawLogo(canvas, clippedFrame, exportScale, positionYOnExport)

            var baos = ByteArrayOutputStream()
            var ds = DataOutputStream(baos)
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            pngExportBitmap.compress(Bitmap.CompressFormat.PNG, 90, ds)
            pngData = baos.toByteArray()

            // Export XML
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            // The pattern prints a literal Z, so the formatter must be set to UTC for that suffix
            // to hold. Locale.US keeps the digits ASCII.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val captureDateTime = sdf.format(Date())

            // Worked example at 320 dpi: 0.0254 / 320 = 0.000079375. Its reciprocal is about
            // 12598.4, dividing by 1000 and multiplying by 4 gives about 50.39, and
            // penTipXResolution becomes "50".
            val inMMOnDisplay = 1.0f / target.signatureCapture!!.dpi * 0.0254f
            val penTipScaleFactorOnDisplay = 1.0f / inMMOnDisplay
            val penTipSamplesPerMM = 4f
            val penTipRes = penTipScaleFactorOnDisplay / 1000f * penTipSamplesPerMM

            val penTipXResolution = penTipRes.roundToInt().toString()
            // These scaling strings are written once in the channel list and match the fixed
            // multipliers used per sample below: 100 for velocity and acceleration, and 100 for
            // the force value.
            val velocityResolution = "100"
            val accelerationResolution = "100"
            val dtchannelResolution = "1000"
            val fchannelResolution = "100"

            // Namespace prefixes are written as plain attribute names with an empty namespace. The
            // serializer therefore does no prefix handling of its own, and each tag name must
            // carry its prefix literally.
            val serializer = Xml.newSerializer()
            val writer = StringWriter()

            serializer.setOutput(writer)
            serializer.startDocument("UTF-8", null)
            // Every startTag below is paired with an endTag in the same nesting order. The run
            // blocks only group the nesting; they do not change the output.
            serializer.startTag("", "sig:SignatureSignTimeSeries")
            serializer.attribute("", "xmlns:sig", "http://standards.iso.org/iso-iec/19794/-7/ed-1/amd/1")
            serializer.attribute("", "xmlns:cmn", "http://standards.iso.org/iso-iec/19794/-1/ed-2/amd/2")
            serializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance")
            serializer.attribute("", "cmn:SchemaVersion", "1.0")
            serializer.attribute("", "xsi:schemaLocation", "http://standards.iso.org/iso-iec/19794/-7/ed-1/amd/1 19794-7_ed2_amd1.xsd")

            serializer.startTag("", "sig:Version")
            serializer.startTag("", "cmn:Major")
            serializer.text("1")
            serializer.endTag("", "cmn:Major")
            serializer.startTag("", "cmn:Minor")
            serializer.text("0")
            serializer.endTag("", "cmn:Minor")
            serializer.endTag("", "sig:Version")

            serializer.startTag("", "sig:RepresentationList")
            run {
                serializer.startTag("", "sig:Representation")

                serializer.startTag("", "sig:CaptureDateAndTime")
                serializer.text(captureDateTime)
                serializer.endTag("", "sig:CaptureDateAndTime")

                serializer.startTag("", "sig:CaptureDevice")
                run {
                    serializer.startTag("", "sig:DeviceID")
                    run {
                        serializer.startTag("", "cmn:Organization")
                        serializer.text("259")
                        serializer.endTag("", "cmn:Organization")

                        serializer.startTag("", "cmn:Identifier")
                        serializer.text("1")
                        serializer.endTag("", "cmn:Identifier")
                    }
                    serializer.endTag("", "sig:DeviceID")

                    serializer.startTag("", "sig:DeviceTechnology")
                    serializer.text("Unknown")
                    serializer.endTag("", "sig:DeviceTechnology")
                }
                serializer.endTag("", "sig:CaptureDevice")

                serializer.startTag("", "sig:InclusionField")
                serializer.text("DDC6")
                serializer.endTag("", "sig:InclusionField")

                serializer.startTag("", "sig:ChannelDescriptionList")
                run {
                    serializer.startTag("", "sig:PenTipOrientationChannelDescription")
                    run {
                        serializer.startTag("", "sig:ScalingValue")
                        serializer.text(penTipXResolution)
                        serializer.endTag("", "sig:ScalingValue")
                    }
                    serializer.endTag("", "sig:PenTipOrientationChannelDescription")

                    serializer.startTag("", "sig:PenTipAccelerationChannelDescription")
                    run {
                        serializer.startTag("", "sig:ScalingValue")
                        serializer.text(accelerationResolution)
                        serializer.endTag("", "sig:ScalingValue")
                    }
                    serializer.endTag("", "sig:PenTipAccelerationChannelDescription")

                    serializer.startTag("", "sig:PenTipVelocityChannelDescription")
                    run {
                        serializer.startTag("", "sig:ScalingValue")
                        serializer.text(velocityResolution)
                        serializer.endTag("", "sig:ScalingValue")
                    }
                    serializer.endTag("", "sig:PenTipVelocityChannelDescription")

                    serializer.startTag("", "sig:DTChannelDescription")
                    run {
                        serializer.startTag("", "sig:ScalingValue")
                        serializer.text(dtchannelResolution)
                        serializer.endTag("", "sig:ScalingValue")
                    }
                    serializer.endTag("", "sig:DTChannelDescription")

                    serializer.startTag("", "sig:FChannelDescription")
                    run {
                        serializer.startTag("", "sig:ScalingValue")
                        serializer.text(fchannelResolution)
                        serializer.endTag("", "sig:ScalingValue")
                    }
                    serializer.endTag("", "sig:FChannelDescription")
                }
                serializer.endTag("", "sig:ChannelDescriptionList")

                serializer.startTag("", "sig:SamplePointList")
                run {
                    // Strokes that clipping left with no points add no samples, and any stroke
                    // with points inside the bounds still produces samples.
                    if (rawPoints.any { it.isNotEmpty() }) {
                        // Time deltas are measured from the first sample point.
                        var previousTimestamp = rawPoints.first { it.isNotEmpty() }[0].timestamp

                        // Bounds are taken from rawPoints after clipping, so the sample origin
                        // follows the points that actually remain.
                        val sigBounds = T1Autograph.computeSignatureBounds(rawPoints)
                        // Shifting by minus the bounds' left and top puts the top-left of the
                        // signature at (0, 0), so the coordinates below start at zero.
                        val signature = T1Autograph.offsetSignature(rawPoints, PointF(-sigBounds.left, -sigBounds.top))
                        // previousTimestamp carries across strokes, so the first sample of a later
                        // stroke records the gap since the last sample of the stroke before it.
                        for (stroke in signature) {
                            for (p in stroke) {
                                val tempScaledX = (4f * p.location.x).roundToInt()
                                // Y is flipped so it grows upward from the bottom of the bounds.
                                // Both axes are multiplied by 4 and rounded. For example, with a
                                // bounds height of 100, the point (10.2, 30) becomes X 41 and Y
                                // 280.
                                val tempScaledY = (4f * (sigBounds.height() - p.location.y)).roundToInt()
                                // Only an upper cap of 0x7fff (32767) is applied. Above that the
                                // value is clamped, not wrapped.
                                val xcoord = Math.min(0x7fff, tempScaledX).toString()
                                val ycoord = Math.min(0x7fff, tempScaledY).toString()
                                val vscale = 100f
                                // After scaling by 100, toInt then toShort keeps the low 16 bits,
                                // so a result beyond the short range wraps. For example, 400 × 100
                                // = 40000 becomes -25536.
                                val xvel = (vscale * p.velocity.x).toInt().toShort().toString()
                                // The Y velocity is negated because the Y coordinate is flipped
                                // above; Y acceleration is negated the same way.
                                val yvel = (vscale * p.velocity.y * -1f).toInt().toShort().toString()
                                val ascale = 100f
                                val xacc = (ascale * p.acceleration.x).toInt().toShort().toString()
                                val yacc = (ascale * p.acceleration.y * -1f).toInt().toShort().toString()
                                // The first sample gets 0, since previousTimestamp starts at its
                                // own timestamp. Timestamps of 1000 then 1016 give 16.
                                val dt = (p.timestamp - previousTimestamp).toInt() * 1
                                // The delta is capped at 0xffff (65535); a larger gap is written
                                // as 65535.
                                val timestamp = Math.min(0xffff, dt).toString()
                                val scale = 1.0f
                                val newtons = p.pressure * 19.6133f
                                // For example, a pressure of 0.5 gives 9.806665 after the factor,
                                // then 980.67 after multiplying by 100, which rounds to 981. The
                                // result is capped at 65535.
                                val fcval = Math.min(0xffff, (100f * newtons).roundToInt()).toString()
                                var az = p.azimuthAngle + Math.PI * 2
                                // Adding 2π before the remainder maps angles from -2π upward into
                                // the range 0 to 2π. For example, -π/2 becomes 3π/2, which is
                                // written as 270 degrees.
                                az %= Math.PI * 2
                                val azdeg = (az * 180 / Math.PI * scale).roundToLong()
                                val pstart = Math.PI / 2
                                val pval = pstart - p.altitudeAngle + 0
                                // The elevation is written as π/2 minus altitudeAngle, in degrees.
                                // An altitude of π/2 gives 0, π/3 gives 30 and 0 gives 90; scale
                                // is 1.0, so it has no effect.
                                val altiDegrees = (pval * 180 / Math.PI * scale).roundToLong()
                                val penalt = altiDegrees.toString()
                                // Updating previousTimestamp here, before the tags are written,
                                // affects only the next sample's delta.
                                previousTimestamp = p.timestamp
                                val penaz = azdeg.toString()
                                serializer.startTag("", "sig:SamplePoint")
                                serializer.startTag("", "sig:PenTipCoord")
                                serializer.startTag("", "cmn:X")
                                serializer.text(xcoord)
                                serializer.endTag("", "cmn:X")
                                serializer.startTag("", "cmn:Y")
                                serializer.text(ycoord)
                                serializer.endTag("", "cmn:Y")
                                serializer.startTag("", "cmn:Z")
                                // The Z coordinate is always written as 0.
                                serializer.text("0")
                                serializer.endTag("", "cmn:Z")
                                serializer.endTag("", "sig:PenTipCoord")

                                serializer.startTag("", "sig:PenTipVelocity")
                                serializer.startTag("", "sig:VelocityX")
                                serializer.text(xvel)
                                serializer.endTag("", "sig:VelocityX")
                                serializer.startTag("", "sig:VelocityY")
                                serializer.text(yvel)
                                serializer.endTag("", "sig:VelocityY")
                                serializer.endTag("", "sig:PenTipVelocity")

                                serializer.startTag("", "sig:PenTipAcceleration")
                                serializer.startTag("", "sig:AccelerationX")
                                serializer.text(xacc)
                                serializer.endTag("", "sig:AccelerationX")
                                serializer.startTag("", "sig:AccelerationY")
                                serializer.text(yacc)
                                serializer.endTag("", "sig:AccelerationY")
                                serializer.endTag("", "sig:PenTipAcceleration")

                                serializer.startTag("", "sig:PenOrient")
                                serializer.startTag("", "sig:PenAzimuth")
                                serializer.text(penaz)
                                serializer.endTag("", "sig:PenAzimuth")
                                serializer.startTag("", "sig:PenElevation")
                                serializer.text(penalt)
                                serializer.endTag("", "sig:PenElevation")
                                serializer.endTag("", "sig:PenOrient")

                                serializer.startTag("", "sig:DTChannel")
                                serializer.text(timestamp)
                                serializer.endTag("", "sig:DTChannel")
                                serializer.startTag("", "sig:FChannel")
                                serializer.text(fcval)
                                serializer.endTag("", "sig:FChannel")
                                serializer.endTag("", "sig:SamplePoint")
                            }
                        }
                    }
                }
                serializer.endTag("", "sig:SamplePointList")
                serializer.endTag("", "sig:Representation")
            }
            serializer.endTag("", "sig:RepresentationList")
            serializer.startTag("", "sig:VendorSpecificData")
            run {
                // The vendor block always carries type code 0 and an empty Data element.
                serializer.startTag("", "cmn:TypeCode")
                serializer.text("" + 0)
                serializer.endTag("", "cmn:TypeCode")
                serializer.startTag("", "cmn:Data")
                serializer.endTag("", "cmn:Data")
            }
            serializer.endTag("", "sig:VendorSpecificData")
            serializer.endTag("", "sig:SignatureSignTimeSeries")
            serializer.endDocument()

            // The XML text is taken only after endDocument, which flushes the serializer into the
            // StringWriter.
            xmlString = writer.toString()

            // Export SVG
            val svgExportScale = target.exportScale
            val res = target.activity.resources
            // The SVG is drawn in frame units divided by the display density. For example, a
            // density of 2 with exportScale 2 gives a net scale of 1.0.
            val density = 1.0f / res.displayMetrics.density
            // The canvas is sized to the unscaled export area; the scale only changes the outer
            // width and height written on the svg element below.
            val svgCanvas = SvgCanvas(clippedFrame.width(), clippedFrame.height())
            svgCanvas.scale(density * svgExportScale, density * svgExportScale)
            target.drawStrokes(svgCanvas, SvgPath(), clippedFrame)

            if (target.showDate) {
                val dateBounds = target.measureDateBounds()
                val dateText = target.formatDate()

                // Draw the date text below the signature.
                val textx = T1Autograph.DateStyle.horizontalPadding
                // The date sits against the bottom of the SVG: the canvas height minus the bottom
                // of the date bounds. Dividing by 1.0f makes the result a Float.
                val texty: Float = svgCanvas.height / 1.0f - dateBounds.bottom
                val textPaint = Paint()
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG)
                textPaint.setColor(T1Autograph.DateStyle.color)
                textPaint.setTextSize(T1Autograph.DateStyle.textSize)
                textPaint.setTypeface(T1Autograph.DateStyle.typeface)
                svgCanvas.drawText(dateText, textx, texty, textPaint)
            }

            if (target.showHash) {
                val hashBounds = T1Autograph.measureHashBounds(target.hashText!!)

                val hashPaint = T1Autograph.createHashPaint()
                hashPaint.setColor(0xFF888888.toInt())
                hashPaint.setAlpha(120)

                // The hash text starts after the padding, the padlock gap and the spacing, so the
                // padlock drawn below sits in the gap at horizontalPadding.
                val xOffset =
                    T1Autograph.HashStyle.horizontalPadding + T1Autograph.HashStyle.gap + T1Autograph.HashStyle.spacing
                val yOffset = positionYOnExport - hashBounds.bottom

                svgCanvas.drawText(target.hashText!!, xOffset*1f, yOffset, hashPaint)

                // Conjure up an SVG padlock
                val p = SvgPath()
                // The padlock path spans about 15 by 20 path units and is scaled by gap / 17. For
                // example, a gap of 17 draws it at a scale of 1.0.
                val padlockScale = T1Autograph.HashStyle.gap / 17.0f

                val padlockX = T1Autograph.HashStyle.horizontalPadding
                // The padlock top is placed above the hash's text position by the baseline minus
                // the shadow offset, so its vertical position follows positionYOnExport as the
                // hash text does.
                val padlockY = (positionYOnExport - hashBounds.bottom) - ((T1Autograph.HashStyle.baseline - T1Autograph.HashStyle.shadowDy))
                p.offsetX = padlockX
                p.offsetY = padlockY.toFloat()
                p.scaleX = padlockScale.toFloat()
                p.scaleY = padlockScale.toFloat()
                p.reset()
                p.moveTo(13.49f, 8.33f)
                p.lineTo(12.75f, 8.33f)
                p.lineTo(12.75f, 5.39f)
                p.cubicTo(12.75f, 2.42f, 10.32f, 0.0f, 7.34f, 0.0f)
                p.cubicTo(4.35f, 0.0f, 1.93f, 2.42f, 1.93f, 5.39f)
                p.lineTo(1.93f, 8.33f)
                p.lineTo(1.51f, 8.33f)
                p.cubicTo(0.68f, 8.33f, 0.0f, 9.01f, 0.0f, 9.84f)
                p.lineTo(0.0f, 18.5f)
                p.cubicTo(0.0f, 19.33f, 0.68f, 20.0f, 1.51f, 20.0f)
                p.lineTo(13.49f, 20.0f)
                p.cubicTo(14.32f, 20.0f, 15.0f, 19.33f, 15.0f, 18.5f)
                p.lineTo(15.0f, 9.84f)
                p.cubicTo(15.0f, 9.01f, 14.32f, 8.33f, 13.49f, 8.33f)
                p.close()
                p.moveTo(8.12f, 14.13f)
                p.lineTo(8.55f, 16.57f)
                p.lineTo(7.5f, 16.57f)
                p.lineTo(6.45f, 16.57f)
                p.lineTo(6.88f, 14.13f)
                p.cubicTo(6.57f, 13.93f, 6.37f, 13.58f, 6.37f, 13.19f)
                p.cubicTo(6.37f, 12.57f, 6.87f, 12.06f, 7.5f, 12.06f)
                p.cubicTo(8.12f, 12.06f, 8.63f, 12.57f, 8.63f, 13.19f)
                p.cubicTo(8.63f, 13.58f, 8.41f, 13.91f, 8.11f, 14.11f)
                p.lineTo(8.12f, 14.13f)
                p.close()
                p.moveTo(10.46f, 8.33f)
                p.lineTo(4.22f, 8.33f)
                p.lineTo(4.22f, 5.39f)
                p.cubicTo(4.22f, 3.67f, 5.62f, 2.28f, 7.34f, 2.28f)
                p.cubicTo(9.06f, 2.28f, 10.46f, 3.67f, 10.46f, 5.39f)
                p.lineTo(10.46f, 8.33f)
                p.close()
                // The padlock shares hashPaint, so it gets the same grey and alpha of 120 as the
                // hash text.
                svgCanvas.drawPath(p, hashPaint)
            }

            // Compile the SVG canvas elements.
            val widthPx = svgCanvas.width * svgCanvas.scaleX
            val heightPx = svgCanvas.height * svgCanvas.scaleY
            val svgBuilder = StringBuilder()
            svgBuilder.append(
                "<svg style=\"border: 1px solid black\" width=\"" + widthPx +
                    "\" height=\"" + heightPx + "\" viewBox=\"0 0 " + svgCanvas.width +
                    " " + svgCanvas.height + "\" xmlns=\"http://www.w3.org/2000/svg\">"
            )
            // Elements are appended in drawing order: strokes, then the date, then the hash text
            // and padlock, so later ones paint on top.
            for (element in svgCanvas.elements) {
                svgBuilder.append(element)
            }

            svgBuilder.append("</svg>")

            svgString = svgBuilder.toString()

            // Export PDF
            val pdfExportScale: Float = target.exportScale
            // The PDF repeats the PNG drawing path with the same drawLogo call and Y position, so
            // the two exports share a layout.
            val pdfDocument = PdfDocument()
            // The page is sized to the frame times exportScale, and the canvas below is scaled by
            // exportScale as it is for the PNG.
            val pageInfo = PdfDocument.PageInfo.Builder(
                (clippedFrame.width() * pdfExportScale).toInt(), (clippedFrame.height() * pdfExportScale).toInt(), 1
            ).create()
            // There is a single page, numbered 1; finishPage must come before writeTo, and close
            // releases the document after its bytes are taken.
            val page = pdfDocument.startPage(pageInfo)

            page.canvas.scale(pdfExportScale, pdfExportScale)
            target.drawLogo(page.canvas, clippedFrame, pdfExportScale, positionYOnExport)
            pdfDocument.finishPage(page)

            // New streams replace the PNG ones, because the PNG bytes were already copied into
            // pngData.
            baos = ByteArrayOutputStream()
            ds = DataOutputStream(baos)
            pdfDocument.writeTo(ds)
            pdfDocument.close()

            pdfData = baos.toByteArray()
            // The check runs after all four exports are built. Only the SVG and XML strings are
            // replaced by the fixed samples; PNG and PDF data keep the real drawing.
            if (!target.isLicenseValid) {
                svgString = FALLBACK_SVG
                xmlString = FALLBACK_XML
            }
        }

        // Without the license, the object delivered here still holds the real PNG and PDF data.
        owner.activity.runOnUiThread(SignatureDelivery(this, t1Sig))
    }

    companion object {
        // Sample outputs that replace the SVG and XML exports without a valid license code.
        const val FALLBACK_XML = """<?xml version="1.0" encoding="UTF-8"?>
<!-- ISO/IEC 19794-7 XML output requires a valid license code. -->
<!-- This is sample output to assist in interoperability tests. -->
<!-- If you need any assistance, please contact devs@vendor.example. -->
<sig:SignatureSignTimeSeries xmlns:sig="http://standards.iso.org/iso-iec/19794/-7/ed-1/amd/1" xmlns:cmn="http://standards.iso.org/iso-iec/19794/-1/ed-2/amd/2" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" cmn:SchemaVersion="1.0" xsi:schemaLocation="http://standards.iso.org/iso-iec/19794/-7/ed-1/amd/1 19794-7_ed2_amd1.xsd"><sig:Version><cmn:Major>1</cmn:Major><cmn:Minor>0</cmn:Minor></sig:Version><sig:RepresentationList><sig:Representation><sig:CaptureDateAndTime>2018-03-15T06:33:20Z</sig:CaptureDateAndTime><sig:CaptureDevice><sig:DeviceID><cmn:Organization>259</cmn:Organization><cmn:Identifier>1</cmn:Identifier></sig:DeviceID><sig:DeviceTechnology>Unknown</sig:DeviceTechnology></sig:CaptureDevice><sig:InclusionField>DDC6</sig:InclusionField><sig:ChannelDescriptionList><sig:PenTipOrientationChannelDescription><sig:ScalingValue>64173</sig:ScalingValue></sig:PenTipOrientationChannelDescription><sig:PenTipAccelerationChannelDescription><sig:ScalingValue>100</sig:ScalingValue></sig:PenTipAccelerationChannelDescription><sig:PenTipVelocityChannelDescription><sig:ScalingValue>100</sig:ScalingValue></sig:PenTipVelocityChannelDescription><sig:DTChannelDescription><sig:ScalingValue>1000</sig:ScalingValue></sig:DTChannelDescription><sig:FChannelDescription><sig:ScalingValue>100</sig:ScalingValue></sig:FChannelDescription></sig:ChannelDescriptionList><sig:SamplePointList><sig:SamplePoint><sig:PenTipCoord><cmn:X>0</cmn:X><cmn:Y>90</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>0</sig:VelocityX><sig:VelocityY>0</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>0</sig:AccelerationX><sig:AccelerationY>0</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>0</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>150</cmn:X><cmn:Y>200</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>3</sig:VelocityX><sig:VelocityY>2</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>44</sig:AccelerationX><sig:AccelerationY>32</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>73</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>300</cmn:X><cmn:Y>300</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>18</sig:VelocityX><sig:VelocityY>13</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>1132</sig:AccelerationX><sig:AccelerationY>784</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>13</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>450</cmn:X><cmn:Y>410</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>24</sig:VelocityX><sig:VelocityY>17</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>609</sig:AccelerationX><sig:AccelerationY>487</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>10</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>560</cmn:X><cmn:Y>500</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>15</sig:VelocityX><sig:VelocityY>12</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>-777</sig:AccelerationX><sig:AccelerationY>-445</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>12</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>580</cmn:X><cmn:Y>520</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>15</sig:VelocityX><sig:VelocityY>12</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>0</sig:AccelerationX><sig:AccelerationY>0</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>327</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>140</cmn:X><cmn:Y>510</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>0</sig:VelocityX><sig:VelocityY>0</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>0</sig:AccelerationX><sig:AccelerationY>0</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>0</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>280</cmn:X><cmn:Y>450</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>6</sig:VelocityX><sig:VelocityY>-3</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>190</sig:AccelerationX><sig:AccelerationY>-84</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>33</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>410</cmn:X><cmn:Y>340</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>12</sig:VelocityX><sig:VelocityY>-10</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>354</sig:AccelerationX><sig:AccelerationY>-453</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>17</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>590</cmn:X><cmn:Y>180</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>17</sig:VelocityX><sig:VelocityY>-15</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>303</sig:AccelerationX><sig:AccelerationY>-275</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>17</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint><sig:SamplePoint><sig:PenTipCoord><cmn:X>790</cmn:X><cmn:Y>0</cmn:Y><cmn:Z>0</cmn:Z></sig:PenTipCoord><sig:PenTipVelocity><sig:VelocityX>17</sig:VelocityX><sig:VelocityY>-15</sig:VelocityY></sig:PenTipVelocity><sig:PenTipAcceleration><sig:AccelerationX>0</sig:AccelerationX><sig:AccelerationY>0</sig:AccelerationY></sig:PenTipAcceleration><sig:PenOrient><sig:PenAzimuth>17</sig:PenAzimuth><sig:PenElevation>90</sig:PenElevation></sig:PenOrient><sig:DTChannel>17</sig:DTChannel><sig:FChannel>0</sig:FChannel></sig:SamplePoint></sig:SamplePointList></sig:Representation></sig:RepresentationList><sig:VendorSpecificData><cmn:TypeCode>0</cmn:TypeCode><cmn:Data></cmn:Data></sig:VendorSpecificData></sig:SignatureSignTimeSeries>
"""
        /**
         * The fixed SVG is 200 by 78 units and is used in place of any drawn SVG. Its content does
         * not depend on the captured strokes.
         */
        const val FALLBACK_SVG = """<svg width="200.000000" height="78.000000" viewBox="0 0 200.000000 78.000000" xmlns="http://www.w3.org/2000/svg">
        <path d="M 6.000000 71.500000 L 6.000000 71.500000 " stroke="#000000" stroke-width="4.666667" stroke-linecap="round" fill = "none"  opacity="1.000000" />
        <path d="M 4.633855 69.608415 C 6.883855 67.983415 6.928143 68.044736 9.178143 66.419736 A 2.257691 2.257691 0 1 1 11.821857 70.080264C 9.571857 71.705263 9.616145 71.766585 7.366145 73.391585 A 2.333333 2.333333 0 0 1 4.633855 69.608415Z" fill="#000000"  opacity="1.000000" />
        <path d="M 9.178143 66.419737 C 11.416493 64.803150 17.807699 60.306164 21.786989 57.197345 A 1.970314 1.970314 0 1 1 24.213011 60.302655C 20.192301 63.443835 14.083507 68.446850 11.821857 70.080263 A 2.257691 2.257691 0 0 1 9.178143 66.419737Z" fill="#000000"  opacity="1.000000" />
        <path d="M 21.786988 57.197345 C 25.798319 54.063492 35.081623 47.638079 40.095787 44.002810 A 1.540481 1.540481 0 1 1 41.904213 46.497190C 36.918376 50.111921 28.201681 57.186507 24.213012 60.302655 A 1.970314 1.970314 0 0 1 21.786988 57.197345Z" fill="#000000"  opacity="1.000000" />
        <path d="M 40.095787 44.002810 C 45.099681 40.374988 56.194092 32.914950 62.073667 28.786738 A 1.176987 1.176987 0 1 1 63.426333 30.713262C 57.555907 34.835050 46.900320 42.875012 41.904213 46.497190 A 1.540481 1.540481 0 0 1 40.095787 44.002810Z" fill="#000000"  opacity="1.000000" />
        <path d="M 62.073667 28.786738 C 67.925553 24.677967 78.407818 16.901500 82.890114 13.041745 A 0.934658 0.934658 0 1 1 84.109886 14.458255C 79.592182 18.348500 69.324446 26.572033 63.426333 30.713262 A 1.176987 1.176987 0 0 1 62.073667 28.786738Z" fill="#000000"  opacity="1.000000" />
        <path d="M 83.500000 13.750000 C 83.500000 13.750000 92.500000 6.000000 92.500000 6.000000 " stroke="#000000" stroke-width="1.869316" stroke-linecap="round" fill = "none"  opacity="1.000000" />
        <path d="M 32.000000 22.500000 L 32.000000 22.500000 " stroke="#000000" stroke-width="3.116969" stroke-linecap="round" fill = "none"  opacity="1.000000" />
        <path d="M 32.900831 21.228239 C 35.900831 23.353239 35.892750 23.364647 38.892750 25.489647 A 1.544504 1.544504 0 0 1 37.107250 28.010353C 34.107249 25.885353 34.099169 25.896762 31.099169 23.771761 A 1.558484 1.558484 0 1 1 32.900831 21.228239Z" fill="#000000"  opacity="1.000000" />
        <path d="M 38.892750 25.489647 C 41.893727 27.615339 49.195348 32.973501 53.571773 36.099518 A 1.413831 1.413831 0 0 1 51.928227 38.400482C 47.554651 35.276499 40.106273 30.134661 37.107250 28.010353 A 1.544504 1.544504 0 1 1 38.892750 25.489647Z" fill="#000000"  opacity="1.000000" />
        <path d="M 53.571773 36.099518 C 57.914803 39.201683 67.463731 45.368769 72.799454 48.222760 A 1.164955 1.164955 0 1 1 71.700546 50.277240C 66.286269 47.381231 56.335197 41.548317 51.928227 38.400482 A 1.413831 1.413831 0 1 1 53.571773 36.099518Z" fill="#000000"  opacity="1.000000" />
        <path d="M 72.799454 48.222760 C 78.140723 51.079718 89.729404 56.373324 96.064398 58.609205 A 0.944650 0.944650 0 1 1 95.435602 60.390795C 89.020595 58.126676 77.109277 53.170282 71.700546 50.277240 A 1.164955 1.164955 0 0 1 72.799454 48.222760Z" fill="#000000"  opacity="1.000000" />
        <path d="M 95.750000 59.500000 C 95.750000 59.500000 108.500000 64.000000 108.500000 64.000000 " stroke="#000000" stroke-width="1.889299" stroke-linecap="round" fill = "none"  opacity="1.000000" />
        <text x="2.000000" y="47.000000" font-family="Helvetica,sans-serif" font-weight="bold" dominant-baseline="hanging" font-size="14.000000"  fill="#AABDC9" opacity="0.770000">SVG and XML outputs are</text>
        <text x="2.000000" y="64.000000" font-family="Helvetica,sans-serif" font-weight="bold" dominant-baseline="hanging" font-size="14.000000"  fill="#AABDC9" opacity="0.770000">enabled with a license code.</text>
    </svg>
"""
    }
}
