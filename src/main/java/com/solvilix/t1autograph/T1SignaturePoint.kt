package com.solvilix.t1autograph

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Parcelable
import android.view.MotionEvent
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@SuppressLint("ParcelCreator")
class T1SignaturePoint(
    /**
     * motion event the point's values are read from
     */
    private val m:   MotionEvent?,
    private val historicalIndex:   Int,
    /**
     * touch point location
     */
    var location:           PointF = PointF(),
    /**
     * in meters per second
     */
    var velocity:           PointF = PointF(),
    /**
     * finite dirivitive of velocity with respect to time (units of meters per second squared)
     */
    var acceleration:           PointF = PointF(),
    /**
     * A number in milliseconds that indicates when the touch event occurred.
     */
    var timestamp:           Long = 0,
    /**
     * Use this value to determine the azimuth for the touch point location. The azimuth is the orientation of the device
     * along the surface. The value represents the number of radians of rotation around the z-axis of the device.
     */
    var azimuthAngle:           Float = 0f,
    /**
     * The tilt angle of the touch device
     */
    var altitudeAngle:           Float = 0f,
    /**
     * The pressure exerted by the touch event on the touchscreen
     */
    var pressure:           Float = 0f,
    /**
     * The approximate diameter of the touch
     */
    var diameter:           Float = 0f,
    /**
     * Identifier of this touch point
     */
    var id: Long =           0
) : Parcelable {

    /**
     * Values read from m replace whatever was passed for these five properties. With a null m they
     * keep the values passed in.
     */
    init {
        if (m != null) {
            location = locationForMotionEvent(m, historicalIndex)
            timestamp = timestampForMotionEvent(m, historicalIndex)
            azimuthAngle = azimuthAngleForMotionEvent(m, historicalIndex)
            altitudeAngle = altitudeAngleForMotionEvent(m, historicalIndex)
            pressure = pressureForMotionEvent(m, historicalIndex)
        }
    }

    /**
     * The copy shares the same PointF objects for location, velocity and acceleration, so changing
     * their x or y in place affects both points.
     */
    fun copy():T1SignaturePoint {
        val copy = T1SignaturePoint(null, 0)
        copy.location = this.location
        copy.velocity = this.velocity
        copy.acceleration = this.acceleration
        copy.timestamp = this.timestamp
        copy.azimuthAngle = this.azimuthAngle
        copy.altitudeAngle = this.altitudeAngle
        copy.pressure = this.pressure
        copy.diameter = this.diameter
        copy.id = this.id
        return copy
    }


    fun description(): String {
        return "touch at x: ${location.x}, y: ${location.y}, vx: ${velocity.x}, vy: ${velocity.y}, ax: ${acceleration.x}, ay: ${acceleration.y}, t: ${timestamp}, azimuth: ${azimuthAngle}, altitude: ${altitudeAngle}, p: ${pressure}, d: ${diameter}, id: ${id}"
    }

    // Pass in a motion event, and this will return the original or the historical point
    internal fun locationForMotionEvent(motionEvent: MotionEvent?, historicalIndex: Int):PointF {
        var p = PointF()
        // A negative historicalIndex selects the event's current sample; otherwise it must be
        // below the event's historySize. Only pointer 0 is read.
        if (motionEvent != null && historicalIndex >= 0) {
            p = PointF(motionEvent.getHistoricalX(historicalIndex), motionEvent.getHistoricalY(historicalIndex))
        } else if (motionEvent != null) {
            p = PointF(motionEvent.x, motionEvent.y)
        }
        return p
    }

    internal fun timestampForMotionEvent(motionEvent: MotionEvent?, historicalIndex: Int):Long {
        var t:Long = 0
        if (motionEvent != null && historicalIndex >= 0) {
            t = motionEvent.getHistoricalEventTime(historicalIndex)
        } else if (motionEvent != null) {
            t = motionEvent.eventTime
        }
        return t
    }

    // pass any motion event, and this method will return the azimuth angle
    internal fun azimuthAngleForMotionEvent(motionEvent: MotionEvent?, historicalIndex: Int):Float {
        var a = 0f
        // Same index rule as location: a negative index reads the current sample of pointer 0.
        if (motionEvent != null && historicalIndex >= 0) {
            a = motionEvent.getHistoricalAxisValue(MotionEvent.AXIS_ORIENTATION, historicalIndex)
        } else if (motionEvent != null) {
            a = motionEvent.getAxisValue(MotionEvent.AXIS_ORIENTATION, 0)
        }
        return a
    }

    // pass any motion event, and this method will return the altitude angle
    internal fun altitudeAngleForMotionEvent(motionEvent: MotionEvent?, historicalIndex: Int):Float {
        var a = 0f
        if (motionEvent != null && historicalIndex >= 0) {
            a = motionEvent.getHistoricalAxisValue(MotionEvent.AXIS_TILT, historicalIndex)
        } else if (motionEvent != null) {
            a = motionEvent.getAxisValue(MotionEvent.AXIS_TILT, 0)
        }
        return a
    }

    internal fun pressureForMotionEvent(motionEvent: MotionEvent?, historicalIndex: Int):Float {
        var p = 0f
        if (motionEvent != null && historicalIndex >= 0) {
            p = motionEvent.getHistoricalPressure(historicalIndex)
        } else if (motionEvent != null) {
            p = motionEvent.pressure
        }
        return p
    }

    /**
     * Must be created with MotionEvent of the *previous* touch point. If there is no previous touch point,
     * then pass the current T1SignaturePoint in again.
     *
     * velocity and acceleration is always calculated in units meters/second
     * @param previousPoint the previous T1SignaturePoint
     * @param screenDPI the screen's DPI result
     */
    internal fun updateVelocityAndAccelerationWithPreviousPoint(previousPoint: T1SignaturePoint, screenDPI:Float) {
        // A zero or negative time gap, as when a point is passed as its own predecessor, leaves
        // velocity and acceleration untouched.
        val delta = this.timestamp - previousPoint.timestamp
        if (delta > 0) {
            val t = delta / 1000f
            // Metres per pixel: at 400 DPI, 0.0254 / 400 = 0.0000635 m. Moving 100 px in 10 ms
            // gives 100 * 0.0000635 / 0.01 = 0.635 m/s.
            val u = 1 / screenDPI * 0.0254f

            val p1 = this.location
            val p2 = previousPoint.location
            val x = u*(p1.x - p2.x)/t
            val y = u*(p1.y - p2.y)/t
            // Velocity is written in place before acceleration is computed, so v1 below is the new
            // velocity. Acceleration is its change from previousPoint's stored velocity over the
            // same interval.
            velocity.x = x
            velocity.y = y

            val v1 = this.velocity
            val v2 = previousPoint.velocity
            acceleration.x = (v1.x - v2.x)/t
            acceleration.y = (v1.y - v2.y)/t
        }
    }
}
