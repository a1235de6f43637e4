/*
 * Records handwritten strokes on a canvas view and, shortly after each stroke ends, schedules an
 * off-screen re-render of the signature that is later handed to a listener. autographInView
 * creates the StrokeRecorder, scales the shared style singletons and installs the touch and layout
 * listeners. The companion's handleTouch feeds down, move, up and cancel events into that
 * recorder. On up or cancel, scheduleRegeneration copies the options and a snapshot of the strokes
 * into a fresh T1Autograph and runs a SignatureExportTask on a timer after 200 ms. drawLogo
 * composes the exported image from the strokes shifted into clip space, a translucent mark when
 * the license check fails, an optional date line and an optional hash badge.
 */
package com.solvilix.t1autograph

import android.app.Activity
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import java.util.Stack
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Each instance is bound to one activity. signatureCapture stays null until autographInView runs,
 * and until then touches, done, drawStrokes and the property setters leave the recorder untouched.
 */
class T1Autograph @Keep constructor(override val activity: Activity) :
        T1AutographInterface {
    /**
     * Set by autographInView. scheduleRegeneration reads its width and height through !!, so
     * regeneration needs a view that has been attached and laid out.
     */
    internal var canvasView: T1CanvasView? = null
    override var listener: T1AutographListener? = null
        set(l) {
            // Runs only when no listener was set before. If a SignatureDialog is already added
            // under fragmentTag, showModal is called again with its displayText so that the
            // attached dialog gets a new SignatureDialogListener bound to this instance.
            if (this.listener == null) {
                if (activity is FragmentActivity) {
                    val fm = (activity as FragmentActivity).supportFragmentManager
                    val dialog = fm.findFragmentByTag(fragmentTag) as SignatureDialog?
                    val dialogAdded = dialog?.isAdded ?: false

                    if (dialogAdded) {
                        // dialogAdded can only be true when dialog is non-null, so this !! cannot
                        // throw.
                        this.showModal(dialog!!.displayText)
                    }
                }
            }
            field = l
        }
    /**
     * Invoked at the end of every ACTION_UP, after the listener's point-count callback and before
     * the export is scheduled.
     */
    internal var lineEndCallback: LineEndCallback? = null
    /**
     * The setters for strokeColor, strokeWidth and velocityReduction pass their values to this
     * recorder only when it exists. Values set before autographInView stay in the fields and are
     * not passed to the recorder that autographInView creates.
     */
    internal var signatureCapture: StrokeRecorder? = null
    /**
     * isLicenseValid compares it against hashes derived from the package name. null or an empty
     * string fails the check.
     */
    override var licenseCode: String? = null
    /**
     * When true, drawLogo draws the formatted date near the bottom-left of the exported canvas.
     */
    override var showDate: Boolean = false
    /**
     * Chooses between formatDate's MEDIUM date-time format and its date-only format.
     */
    override var dateIncludesTime: Boolean = false
    /**
     * When true, drawLogo reads hashText with !!, so hashText must be set before drawing.
     */
    override var showHash: Boolean = false
    /**
     * Here it is only copied into the clone built by scheduleRegeneration.
     */
    override var customHash: String? = null
    override var clipSignatureToBounds: Boolean = false

    override var showGuideline: Boolean = true
        set(g) {
            // Pushes the flag into the renderer and redraws at once, so the guideline appears or
            // disappears without waiting for the next stroke.
            val renderer = signatureCapture?.renderer
            renderer?.showLogo = g
            renderer?.drawLogo()

            field = g
        }

    override var strokeColor: Int = Color.BLACK
        set(color) {
            signatureCapture?.color = color
            field = color
        }
    override var strokeWidth: Float = 4.0f
        set(width) {
            field = width
            // The recorder works in pixels, so the width in density-independent units is
            // multiplied by density. For example, 4.0 on a density-2.0 screen becomes 8.0.
            if (null != signatureCapture) signatureCapture!!.baseWidth = width * signatureCapture!!.density
        }

    override var velocityReduction: Float = 0.85f
        set(r) {
            // Forwarded to the recorder as its smoothing factor. The field is written after the
            // forward, and the forward is skipped while there is no recorder.
            signatureCapture?.smoothing = r
            field = r
        }

    /**
     * handleTouch checks the tool type of pointer index 0 only, whatever index it was given.
     */
    override var drawOnlyWithStylus: Boolean = false

    /** Set to skip a move event's historical samples and handle only its current one. */
    internal var ignoreHistory: Boolean = false

    /**
     * The same key is used by the listener setter and by showModal to find the one SignatureDialog
     * in the fragment manager.
     */
    internal val fragmentTag = "signature_fragment_tag"

    /**
     * Read from the display metrics in autographInView. computeClipRect adds one density unit of
     * slack on every side.
     */
    internal var density: Float = 1.0f
    internal var emulator: Boolean = false
    /**
     * Strokes in view coordinates. drawStrokes dereferences this with !!, so it must be filled
     * before drawLogo. For the clone, scheduleRegeneration fills it.
     */
    internal var signaturePoints: ArrayList<List<T1SignaturePoint>>? = null
    /**
     * The region of the source view that the export covers. For the clone it is the whole view,
     * starting at 0,0.
     */
    internal var clipBounds: Rect = Rect()
    /**
     * Cleared on ACTION_DOWN and on every regeneration. done reports it only while it is non-null.
     */
    internal var signature: T1Signature? = null
    internal var hashText: String? = null
    /**
     * Each regeneration cancels this timer and replaces it, so a task is only delivered for the
     * last stroke end that was not followed by a new stroke within the delay.
     */
    internal var timer = Timer("SigGen Thread")
    /**
     * Delay between a stroke ending and the start of the export. A new stroke starting within this
     * window cancels the pending export.
     */
    internal val signDelayMillis = 200L
    /**
     * Set when done is called while no signature is available yet.
     */
    internal var doneRequested: Boolean = false

    override fun autographInView(canvasView: T1CanvasView) {
        this.canvasView = canvasView

        // The check is true when any common emulator marker appears in the Build fields. A single
        // match is enough.
        var emulator = Build.FINGERPRINT.startsWith("generic")
        emulator = emulator || Build.FINGERPRINT.startsWith("unknown")
        emulator = emulator || Build.MODEL.contains("google_sdk")
        emulator = emulator || Build.MODEL.contains("Emulator")
        emulator = emulator || Build.MODEL.contains("Android SDK built for x86")
        emulator = emulator || Build.MANUFACTURER.contains("Genymotion")
        emulator = emulator || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        emulator = emulator || "google_sdk" == Build.PRODUCT

        this.emulator = emulator
        signatureCapture = StrokeRecorder(canvasView, activity)
        val resources = activity.resources
        val dm = resources.displayMetrics

        density = dm.density
        // HashStyle and DateStyle are process-wide objects shared by every instance, including the
        // clones made in scheduleRegeneration. The flag makes sure their dp values are multiplied
        // by density only once. For example, a textSize of 23 becomes 69 on a density-3 screen and
        // is not scaled again by later instances.
        if (!HashStyle.defaultsApplied) {
            HashStyle.defaultsApplied = true
            HashStyle.textSize *= density
            HashStyle.verticalPadding *= density
            HashStyle.horizontalPadding *= density
            HashStyle.spacing *= density
            HashStyle.trailingSpace *= density
            HashStyle.gap *= density
            HashStyle.baseline *= density
            HashStyle.shadowDx *= density
            HashStyle.shadowDy *= density
            HashStyle.shadowRadius *= density

            DateStyle.textSize *= density
            DateStyle.verticalPadding *= density
            DateStyle.horizontalPadding *= density
        }
        // Both listeners keep a reference to this instance, so the view holds it for as long as
        // the listeners stay installed.
        canvasView.addOnLayoutChangeListener(AutographLayoutListener(this))
        canvasView.setOnTouchListener(AutographTouchListener(this))
    }

    /**
     * Clears the recorded strokes before notifying onCancel. The timer is left as it is.
     */
    override fun cancel() {
        signatureCapture?.clear()
        listener?.onCancel(this)
    }

    /**
     * Does nothing, and sends no callback, if there is no recorder or no stroke has been recorded.
     */
    override fun done() {
        if (null == signatureCapture) return
        if (signatureCapture!!.strokes.size == 0) return

        // While an export is still pending, the request is only recorded. Otherwise the finished
        // signature is reported at once.
        if (null == signature) doneRequested = true
        else listener?.onCompleteWithSignature(this, signature!!)
    }

    /**
     * Builds a separate off-screen T1Autograph that has the same options and a view of the same
     * size. A SignatureExportTask for the source and the clone then runs on a new timer after the
     * delay.
     */
    internal fun scheduleRegeneration(delay: Long) {
        val autograph = T1Autograph(activity)
        autograph.canvasView = T1CanvasView(activity)
        autograph.canvasView!!.layoutParams = ViewGroup.LayoutParams(canvasView!!.width, canvasView!!.height)
        // The clone goes through the same setup as an on-screen instance. The defaultsApplied flag
        // keeps the shared styles from being scaled a second time.
        autograph.autographInView(autograph.canvasView!!)
        // A zero offset still builds new stroke lists and new location PointF objects, so the
        // clone's snapshot is separate from the list that later touches keep appending to.
        autograph.signaturePoints = offsetSignature(signatureCapture!!.strokes, PointF(0f, 0f))
        autograph.clipBounds = Rect(0, 0, canvasView!!.width, canvasView!!.height)
        autograph.licenseCode = this.licenseCode
        autograph.strokeColor = this.strokeColor
        autograph.strokeWidth = this.strokeWidth
        autograph.velocityReduction = this.velocityReduction
        autograph.showDate = this.showDate
        autograph.dateIncludesTime = this.dateIncludesTime
        autograph.showHash = this.showHash
        autograph.customHash = this.customHash
        autograph.exportScale = this.exportScale
        autograph.clipSignatureToBounds = this.clipSignatureToBounds

        // Dropping the old signature makes a done call during the wait set doneRequested instead
        // of reporting an out-of-date result.
        signature = null
        // A cancelled java.util.Timer rejects any further schedule call, which is why a new one
        // follows.
        timer.cancel()

        // A cancelled timer cannot be reused, so a new one is started
        timer = Timer("SigGen Thread")
        val task = SignatureExportTask(this, autograph)
        timer.schedule(task, delay)
    }


    /**
     * Clears the strokes like cancel does, but sends no listener callback.
     */
    override fun reset() {
        signatureCapture?.clear()
    }

    /**
     * Builds the listener from the lambda and assigns it through the listener setter, so an
     * already attached dialog is re-bound as well.
     */
    override fun setOptionalListeners(function: __T1AutographListener.() -> Unit) {
        val optionalListener = __T1AutographListener()
        optionalListener.function()
        this.listener = optionalListener
    }

    /**
     * Swaps the renderer's path for the given one while drawing, then installs a fresh Path so
     * later live drawing does not add to the caller's path. Points are shifted by the negative
     * clip origin. For example, with a clip at left 30, top 10, a point at 50,40 is drawn at
     * 20,30.
     */
    internal fun drawStrokes(canvas: Canvas, path: Path, clipBounds: Rect) {
        if (signatureCapture != null) {
            signatureCapture?.renderer?.path = path

            val offset = PointF((-clipBounds.left).toFloat(), (-clipBounds.top).toFloat())
            val points = offsetSignature(signaturePoints!!, offset)

            signatureCapture!!.renderer.drawStrokes(canvas, points, strokeColor, true, true)

            signatureCapture?.renderer?.path = Path()
        }
    }

    /**
     * Draws in this order: strokes, then the license mark, the date and the hash badge, with later
     * items painted over earlier ones. scale only affects the date's vertical position, and height
     * only affects the hash's.
     */
    fun drawLogo(canvas: Canvas, clipBounds: Rect, scale: Float, height: Float) {
        drawStrokes(canvas, Path(), clipBounds)

        // When the license check fails, a translucent vector mark is aspect-fitted into the whole
        // canvas.
        if (!this.isLicenseValid) {
            val l = 0f
            val t = 0f
            val r = canvas.width.toFloat()
            val b = canvas.height.toFloat()
            RectFit.SignaturePaths.apply {
                val viewRect = RectF(l, t, r, b)
                val scaleMode = RectFit.ScaleMode.AspectFit
                val p = paint

                canvas.save()
                val pathRect: RectF = rect1
                // fitRect writes the fitted frame into pathRect. The scale then maps the 700 by
                // 350 design space onto it. For example, a 1400 by 700 frame gives a scale of 2 on
                // both axes.
                RectFit.fitRect(scaleMode, bounds, viewRect, pathRect)
                canvas.translate(pathRect.left, pathRect.top)
                canvas.scale(pathRect.width() / 700f, pathRect.height() / 350f)

                rect2.set(140.48f, 27.81f, 410.64f, 318.24f)

                // Each shape below resets a shared, reused path object from
                // RectFit.SignaturePaths, rebuilds it in design units and fills it with the same
                // translucent anti-aliased paint.
                path1.reset()
                path1.moveTo(275.57f, 49.22f)                   // new point
                path1.cubicTo(322.8f, 49.22f, 366.56f, 76.6f, 387.19f, 119.02f)
                path1.lineTo(410.64f, 119.02f)                  // new point
                path1.cubicTo(388.4f, 63.55f, 335.54f, 27.81f, 275.57f, 27.81f)
                path1.cubicTo(215.97f, 27.81f, 163.24f, 63.25f, 140.81f, 118.25f)
                path1.lineTo(164.34f, 118.25f)                  // new point
                path1.cubicTo(185.41f, 75.66f, 227.97f, 49.22f, 275.57f, 49.22f)
                path1.close()
                path1.moveTo(410.42f, 227.62f)                  // new point
                path1.lineTo(386.91f, 227.62f)                  // new point
                path1.cubicTo(365.86f, 270.32f, 323.25f, 296.83f, 275.57f, 296.83f)
                path1.cubicTo(228.31f, 296.83f, 184.57f, 269.44f, 163.94f, 227.01f)
                path1.lineTo(140.48f, 227.01f)                  // new point
                path1.cubicTo(162.72f, 282.48f, 215.58f, 318.24f, 275.57f, 318.24f)
                path1.cubicTo(335.26f, 318.24f, 388.02f, 282.72f, 410.42f, 227.62f)
                path1.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path1, p)

                rect3.set(38.04f, 141.96f, 87.46f, 203.63f)

                path2.reset()
                path2.moveTo(87.46f, 152.7f)                    // new point
                path2.lineTo(87.46f, 141.96f)                   // new point
                path2.lineTo(38.04f, 141.96f)                   // new point
                path2.lineTo(38.04f, 152.7f)                    // new point
                path2.lineTo(56.02f, 152.7f)                    // new point
                path2.lineTo(56.02f, 203.63f)                   // new point
                path2.lineTo(69.47f, 203.63f)                   // new point
                path2.lineTo(69.47f, 152.7f)                    // new point
                path2.lineTo(87.46f, 152.7f)                    // new point
                path2.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path2, p)

                rect4.set(151.33f, 142.04f, 203.47f, 203.63f)

                path3.reset()
                path3.moveTo(196.7f, 148.2f)                    // new point
                path3.cubicTo(192.25f, 144.21f, 186.07f, 142.04f, 179.09f, 142.04f)
                path3.cubicTo(179.09f, 142.04f, 179.09f, 142.04f, 179.09f, 142.04f)
                path3.lineTo(179.09f, 142.04f)                  // new point
                path3.lineTo(151.33f, 142.04f)                  // new point
                path3.lineTo(151.33f, 203.63f)                  // new point
                path3.lineTo(164.11f, 203.63f)                  // new point
                path3.lineTo(164.11f, 153.23f)                  // new point
                path3.cubicTo(164.11f, 153.23f, 178.83f, 153.23f, 179.09f, 153.23f)
                path3.cubicTo(186.35f, 153.23f, 190.7f, 157.12f, 190.7f, 163.53f)
                path3.lineTo(190.7f, 203.63f)                   // new point
                path3.lineTo(203.47f, 203.63f)                  // new point
                path3.lineTo(203.47f, 163.79f)                  // new point
                path3.cubicTo(203.47f, 157.63f, 201.07f, 152.1f, 196.7f, 148.2f)
                path3.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path3, p)

                rect5.set(96.73f, 141.69f, 140.03f, 204.65f)

                path4.reset()
                path4.moveTo(109.05f, 167.55f)                  // new point
                path4.lineTo(135.27f, 167.55f)                  // new point
                path4.lineTo(135.27f, 178.72f)                  // new point
                path4.lineTo(109.05f, 178.72f)                  // new point
                path4.lineTo(109.05f, 184.79f)                  // new point
                path4.cubicTo(109.05f, 190.6f, 111.38f, 192.87f, 117.26f, 192.87f)
                path4.lineTo(140.03f, 192.87f)                  // new point
                path4.lineTo(140.03f, 204.65f)                  // new point
                path4.lineTo(117.17f, 204.65f)                  // new point
                path4.cubicTo(103.82f, 204.65f, 96.73f, 196.7f, 96.73f, 184.61f)
                path4.lineTo(96.73f, 161.75f)                   // new point
                path4.cubicTo(96.73f, 149.67f, 103.82f, 141.69f, 117.17f, 141.69f)
                path4.lineTo(140.03f, 141.69f)                  // new point
                path4.lineTo(140.03f, 153.48f)                  // new point
                path4.lineTo(117.26f, 153.48f)                  // new point
                path4.cubicTo(111.38f, 153.48f, 109.05f, 155.66f, 109.05f, 161.47f)
                path4.lineTo(109.05f, 167.55f)                  // new point
                path4.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path4, p)

                rect6.set(347.08f, 142.41f, 402.13f, 204.11f)

                path5.reset()
                path5.moveTo(395.09f, 148.3f)                   // new point
                path5.cubicTo(390.53f, 144.24f, 384.01f, 142.41f, 376.79f, 142.41f)
                path5.lineTo(347.08f, 142.41f)                  // new point
                path5.lineTo(347.08f, 204.11f)                  // new point
                path5.lineTo(376.79f, 204.11f)                  // new point
                path5.cubicTo(384.01f, 204.11f, 390.53f, 202.3f, 395.09f, 198.21f)
                path5.cubicTo(402.87f, 191.29f, 402.11f, 182.27f, 402.11f, 173.01f)
                path5.cubicTo(402.11f, 163.73f, 402.87f, 155.24f, 395.09f, 148.3f)
                path5.close()
                path5.moveTo(385.66f, 189.56f)                  // new point
                path5.cubicTo(383.32f, 192.06f, 380.21f, 193.37f, 375.54f, 193.37f)
                path5.lineTo(360.6f, 193.37f)                   // new point
                path5.lineTo(360.6f, 153.17f)                   // new point
                path5.lineTo(375.54f, 153.17f)                  // new point
                path5.cubicTo(380.21f, 153.17f, 383.32f, 154.47f, 385.66f, 156.98f)
                path5.cubicTo(388.19f, 159.75f, 388.58f, 163.64f, 388.58f, 173.01f)
                path5.cubicTo(388.58f, 182.37f, 388.19f, 186.78f, 385.66f, 189.56f)
                path5.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path5, p)

                rect7.set(527.48f, 142.41f, 540.92f, 204.11f)

                path6.reset()
                path6.moveTo(rect7.left, rect7.top)                  // new point
                path6.lineTo(rect7.right, rect7.top)                 // new point
                path6.lineTo(rect7.right, rect7.bottom)              // new point
                path6.lineTo(rect7.left, rect7.bottom)               // new point
                path6.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path6, p)

                rect8.set(554.06f, 142.11f, 604.78f, 204.4f)

                path7.reset()
                path7.moveTo(604.78f, 178.77f)                  // new point
                path7.lineTo(604.78f, 169.82f)                  // new point
                path7.lineTo(579.09f, 169.82f)                  // new point
                path7.lineTo(579.09f, 179.8f)                   // new point
                path7.lineTo(591.59f, 179.8f)                   // new point
                path7.lineTo(591.59f, 182.12f)                  // new point
                path7.cubicTo(591.59f, 185.31f, 590.74f, 188.06f, 588.54f, 190.28f)
                path7.cubicTo(586.35f, 192.45f, 583.09f, 193.74f, 579.09f, 193.74f)
                path7.cubicTo(575.45f, 193.74f, 572.5f, 192.54f, 570.57f, 190.56f)
                path7.cubicTo(568.0f, 187.97f, 567.33f, 185.04f, 567.33f, 173.26f)
                path7.cubicTo(567.33f, 161.47f, 568.0f, 158.63f, 570.57f, 156.05f)
                path7.cubicTo(572.5f, 154.07f, 575.45f, 152.77f, 579.09f, 152.77f)
                path7.cubicTo(585.86f, 152.77f, 589.78f, 155.97f, 591.3f, 161.73f)
                path7.lineTo(604.68f, 161.73f)                  // new point
                path7.cubicTo(602.86f, 151.4f, 594.84f, 142.11f, 579.09f, 142.11f)
                path7.cubicTo(571.44f, 142.11f, 565.51f, 144.52f, 560.73f, 148.82f)
                path7.cubicTo(553.86f, 155.01f, 554.06f, 162.68f, 554.06f, 173.26f)
                path7.cubicTo(554.06f, 183.84f, 553.86f, 191.5f, 560.73f, 197.69f)
                path7.cubicTo(565.51f, 202.0f, 571.62f, 204.4f, 579.09f, 204.4f)
                path7.cubicTo(586.35f, 204.4f, 592.84f, 202.52f, 598.29f, 197.43f)
                path7.cubicTo(603.06f, 192.97f, 604.78f, 187.63f, 604.78f, 178.77f)
                path7.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path7, p)

                rect9.set(619.61f, 142.25f, 671.68f, 203.83f)

                path8.reset()
                path8.moveTo(664.93f, 148.41f)                  // new point
                path8.cubicTo(660.48f, 144.43f, 654.29f, 142.26f, 647.34f, 142.26f)
                path8.lineTo(647.34f, 142.26f)                  // new point
                path8.lineTo(647.34f, 142.25f)                  // new point
                path8.lineTo(619.61f, 142.25f)                  // new point
                path8.lineTo(619.66f, 203.83f)                  // new point
                path8.lineTo(632.4f, 203.83f)                   // new point
                path8.lineTo(632.39f, 153.44f)                  // new point
                path8.cubicTo(632.39f, 153.44f, 647.07f, 153.43f, 647.34f, 153.43f)
                path8.cubicTo(654.59f, 153.43f, 658.94f, 157.33f, 658.94f, 163.73f)
                path8.lineTo(658.94f, 203.83f)                  // new point
                path8.lineTo(671.68f, 203.83f)                  // new point
                path8.lineTo(671.68f, 164.0f)                   // new point
                path8.cubicTo(671.68f, 157.85f, 669.25f, 152.3f, 664.93f, 148.41f)
                path8.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path8, p)

                rect10.set(467.47f, 141.86f, 515.37f, 204.55f)

                path9.reset()
                path9.moveTo(510.06f, 172.79f)                  // new point
                path9.cubicTo(507.15f, 170.35f, 503.2f, 168.8f, 496.92f, 168.02f)
                path9.lineTo(488.83f, 166.98f)                  // new point
                path9.cubicTo(486.02f, 166.63f, 483.79f, 165.68f, 482.44f, 164.55f)
                path9.cubicTo(480.99f, 163.34f, 480.41f, 161.69f, 480.41f, 160.14f)
                path9.cubicTo(480.41f, 155.89f, 485.58f, 152.39f, 492.73f, 152.39f)
                path9.lineTo(492.73f, 152.39f)                  // new point
                path9.cubicTo(493.0f, 152.39f, 493.23f, 152.4f, 493.48f, 152.41f)
                path9.cubicTo(493.48f, 152.4f, 493.48f, 152.38f, 493.5f, 152.38f)
                path9.cubicTo(503.19f, 152.38f, 509.58f, 155.45f, 510.06f, 155.7f)
                path9.lineTo(510.06f, 145.25f)                  // new point
                path9.cubicTo(505.79f, 143.03f, 501.64f, 141.86f, 491.97f, 141.86f)
                path9.cubicTo(477.07f, 141.86f, 467.47f, 149.57f, 467.47f, 160.57f)
                path9.cubicTo(467.47f, 165.77f, 469.11f, 169.75f, 472.4f, 172.69f)
                path9.cubicTo(475.49f, 175.38f, 479.84f, 177.02f, 485.73f, 177.81f)
                path9.lineTo(494.03f, 178.84f)                  // new point
                path9.cubicTo(497.22f, 179.28f, 498.75f, 179.87f, 500.11f, 181.01f)
                path9.cubicTo(501.56f, 182.21f, 502.24f, 184.04f, 502.24f, 186.2f)
                path9.cubicTo(502.24f, 191.13f, 496.95f, 194.01f, 489.03f, 194.01f)
                path9.lineTo(489.06f, 194.03f)                  // new point
                path9.cubicTo(478.16f, 194.03f, 473.92f, 192.2f, 470.39f, 190.42f)
                path9.lineTo(470.39f, 201.17f)                  // new point
                path9.cubicTo(474.64f, 203.39f, 482.92f, 204.54f, 489.59f, 204.54f)
                path9.lineTo(489.88f, 204.55f)                  // new point
                path9.cubicTo(504.26f, 204.55f, 515.37f, 197.8f, 515.37f, 185.85f)
                path9.cubicTo(515.37f, 180.4f, 513.73f, 175.9f, 510.06f, 172.79f)
                path9.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path9, p)

                rect11.set(413.44f, 141.69f, 456.11f, 204.65f)

                path10.reset()
                path10.moveTo(425.58f, 167.55f)                 // new point
                path10.lineTo(451.42f, 167.55f)                 // new point
                path10.lineTo(451.42f, 178.72f)                 // new point
                path10.lineTo(425.58f, 178.72f)                 // new point
                path10.lineTo(425.58f, 184.79f)                 // new point
                path10.cubicTo(425.58f, 190.6f, 427.87f, 192.87f, 433.68f, 192.87f)
                path10.lineTo(456.11f, 192.87f)                 // new point
                path10.lineTo(456.11f, 204.65f)                 // new point
                path10.lineTo(433.59f, 204.65f)                 // new point
                path10.cubicTo(420.42f, 204.65f, 413.44f, 196.7f, 413.44f, 184.61f)
                path10.lineTo(413.44f, 161.75f)                 // new point
                path10.cubicTo(413.44f, 149.67f, 420.42f, 141.69f, 433.59f, 141.69f)
                path10.lineTo(456.11f, 141.69f)                 // new point
                path10.lineTo(456.11f, 153.48f)                 // new point
                path10.lineTo(433.68f, 153.48f)                 // new point
                path10.cubicTo(427.87f, 153.48f, 425.58f, 155.66f, 425.58f, 161.47f)
                path10.lineTo(425.58f, 167.55f)                 // new point
                path10.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path10, p)

                rect12.set(238.37f, 84.53f, 292.65f, 261.14f)

                path11.reset()
                path11.moveTo(292.65f, 261.14f)                 // new point
                path11.lineTo(258.86f, 261.14f)                 // new point
                path11.lineTo(258.86f, 115.83f)                 // new point
                path11.lineTo(238.37f, 115.83f)                 // new point
                path11.lineTo(238.37f, 84.53f)                  // new point
                path11.lineTo(292.65f, 84.53f)                  // new point
                path11.lineTo(292.65f, 261.14f)                 // new point
                path11.close()
                p.reset()
                p.flags = Paint.ANTI_ALIAS_FLAG
                p.style = Paint.Style.FILL
                p.color = 0x22000000
                canvas.drawPath(path11, p)

                // Undoes the translate and scale so that the date and the hash are drawn in the
                // canvas's original coordinates.
                canvas.restore()
            }
        }

        // The baseline is placed so that the text's measured bottom lands on the canvas height
        // divided by scale. For example, a height of 600 with scale 2 and clip.bottom 5 puts the
        // baseline at 295.
        if (this.showDate) {
            val clip = measureDateBounds()
            val fontSize = DateStyle.textSize
            val dateText = formatDate()

            val dateX = DateStyle.horizontalPadding
            val dateY = canvas.height.toFloat() / scale - clip.bottom.toFloat()

            val p = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                color = DateStyle.color
                textSize = DateStyle.textSize
                typeface = DateStyle.typeface
            }
            canvas.drawText(dateText, dateX, dateY, p)
        }
        if (this.showHash) {
            val hashFontSize = HashStyle.textSize
            // Throws if showHash is on but hashText was never set.
            val hashText = this.hashText!!
            val clip = measureHashBounds(hashText)
            val hashX = HashStyle.horizontalPadding
            // getTextBounds measures relative to the baseline, so subtracting the padded bottom
            // makes the text and its shadow end at height.
            val hashY = height - clip.bottom.toFloat()

            val offsetGap = HashStyle.gap
            val spacing = HashStyle.spacing
            // The icon box is gap wide and spans from baseline minus shadowDy above the text
            // baseline down to shadowDy below it. At density 1 that is 16.7 wide, 20 above and 1.7
            // below.
            val drawRect = RectF(hashX, hashY - (HashStyle.baseline - HashStyle.shadowDy), hashX + offsetGap, hashY + HashStyle.shadowDy)

            val scaleMode = RectFit.ScaleMode.Stretch
            val iconColor = HashStyle.color
            val shadowColor = HashStyle.shadowColor
            // A matrix stack kept alongside canvas save and restore. Every push below is paired
            // with a pop next to the matching restore.
            val stack = Stack<Matrix>()
            stack.push(Matrix())
            val iconPaint = RectFit.IconPaths.fillPaint
            val shadow = RectFit.IconPaths.shape
            shadow.color = shadowColor
            shadow.dx = 2.0f
            shadow.dy = 2.0f
            // The blur is forced to zero on every call, so the blur-filter branch further down is
            // not taken on this path.
            if (shadow.blurRadius != 0.0f) {
                shadow.blurMaskFilter = null
                shadow.blurRadius = 0.0f
            }
            val iconOffset = PointF()
            canvas.save()
            stack.push(Matrix(stack.peek()))
            val resizedFrame = RectFit.IconPaths.rect1
            RectFit.fitRect(scaleMode, RectFit.IconPaths.iconBounds, drawRect, resizedFrame)
            canvas.translate(resizedFrame.left, resizedFrame.top)
            // Stretch fitting maps the 17 by 22 icon design box onto drawRect. At density 1 the x
            // scale is 16.7 / 17, about 0.98.
            canvas.scale(resizedFrame.width() / 17.0f, resizedFrame.height() / 22.0f)
            canvas.save()
            stack.push(Matrix(stack.peek()))
            canvas.translate(iconOffset.x, iconOffset.y)
            stack.peek().postTranslate(iconOffset.x, iconOffset.y)
            RectFit.IconPaths.rect2.set(0.0f, 0.0f, 15.0f, 20.0f)
            val iconPath = RectFit.IconPaths.path
            iconPath.reset()
            iconPath.moveTo(13.49f, 8.33f)
            iconPath.lineTo(12.75f, 8.33f)
            iconPath.lineTo(12.75f, 5.39f)
            iconPath.cubicTo(12.75f, 2.42f, 10.32f, 0.0f, 7.34f, 0.0f)
            iconPath.cubicTo(4.35f, 0.0f, 1.93f, 2.42f, 1.93f, 5.39f)
            iconPath.lineTo(1.93f, 8.33f)
            iconPath.lineTo(1.51f, 8.33f)
            iconPath.cubicTo(0.68f, 8.33f, 0.0f, 9.01f, 0.0f, 9.84f)
            iconPath.lineTo(0.0f, 18.5f)
            iconPath.cubicTo(0.0f, 19.33f, 0.68f, 20.0f, 1.51f, 20.0f)
            iconPath.lineTo(13.49f, 20.0f)
            iconPath.cubicTo(14.32f, 20.0f, 15.0f, 19.33f, 15.0f, 18.5f)
            iconPath.lineTo(15.0f, 9.84f)
            iconPath.cubicTo(15.0f, 9.01f, 14.32f, 8.33f, 13.49f, 8.33f)
            iconPath.close()
            iconPath.moveTo(8.12f, 14.13f)
            iconPath.lineTo(8.55f, 16.57f)
            iconPath.lineTo(7.5f, 16.57f)
            iconPath.lineTo(6.45f, 16.57f)
            iconPath.lineTo(6.88f, 14.13f)
            iconPath.cubicTo(6.57f, 13.93f, 6.37f, 13.58f, 6.37f, 13.19f)
            iconPath.cubicTo(6.37f, 12.57f, 6.87f, 12.06f, 7.5f, 12.06f)
            iconPath.cubicTo(8.12f, 12.06f, 8.63f, 12.57f, 8.63f, 13.19f)
            iconPath.cubicTo(8.63f, 13.58f, 8.41f, 13.91f, 8.11f, 14.11f)
            iconPath.lineTo(8.12f, 14.13f)
            iconPath.close()
            iconPath.moveTo(10.46f, 8.33f)
            iconPath.lineTo(4.22f, 8.33f)
            iconPath.lineTo(4.22f, 5.39f)
            iconPath.cubicTo(4.22f, 3.67f, 5.62f, 2.28f, 7.34f, 2.28f)
            iconPath.cubicTo(9.06f, 2.28f, 10.46f, 3.67f, 10.46f, 5.39f)
            iconPath.lineTo(10.46f, 8.33f)
            iconPath.close()
            iconPaint.reset()
            iconPaint.flags = Paint.ANTI_ALIAS_FLAG

            // Shadow layer, drawn in untransformed space offset by the shadow distance
            canvas.saveLayerAlpha(null, 255, 31)
            // The stack only holds iconOffset, which is zero here, so the inverse and concat pair
            // leaves the canvas as it is. The 2,2 shadow offset is therefore applied in scaled
            // icon units, about 1.96 pixels at density 1.
            stack.push(Matrix(stack.peek()))
            val inverse = Matrix()
            stack.peek().invert(inverse)
            canvas.concat(inverse)
            canvas.translate(shadow.dx, shadow.dy)
            canvas.concat(stack.peek())
            val shadowPaint = RectFit.IconPaths.strokePaint
            shadowPaint.set(iconPaint)
            if (!(shadow.blurRadius <= 0f)) {
                if (shadow.blurMaskFilter == null) {
                    shadow.blurMaskFilter = BlurMaskFilter(shadow.blurRadius, BlurMaskFilter.Blur.NORMAL)
                }
                shadowPaint.maskFilter = shadow.blurMaskFilter
            }
            // The shape is drawn first into the shadow layer, with a paint copied from the plain
            // anti-aliased icon paint.
            canvas.drawPath(iconPath, shadowPaint)
            shadowPaint.xfermode = RectFit.XfermodeHolder.xfermode
            // The nested layer is filled with shadow.color. On restore it is composited using
            // shadowPaint, whose xfermode decides how it combines with the shape drawn just
            // before.
            canvas.saveLayer(null, shadowPaint, 31)
            stack.push(Matrix(stack.peek()))
            canvas.drawColor(shadow.color)
            stack.pop()
            canvas.restore()
            stack.pop()
            canvas.restore()

            // The icon itself is drawn over its shadow after both shadow layers have been
            // restored.
            iconPaint.style = Paint.Style.FILL
            iconPaint.color = iconColor
            canvas.drawPath(iconPath, iconPaint)
            stack.pop()
            canvas.restore()
            stack.pop()
            canvas.restore()

            // The text starts after the icon box and one spacing gap, on the same baseline as the
            // icon box.
            canvas.drawText(hashText, hashX + offsetGap + spacing, height - clip.bottom.toFloat(), createHashPaint())
        }
    }

    /**
     * Returns an empty Rect when there are no strokes or the first stroke is empty. Otherwise it
     * takes the point bounds, widens them by padding plus one density unit and rounds outward. For
     * example, left 10.4 with padding 5 and density 2 gives floor(3.4) = 3, and right 100.2 gives
     * ceil(107.2) = 108.
     */
    internal fun computeClipRect(points: ArrayList<List<T1SignaturePoint>>, padding: Float): Rect {
        val clip = Rect()
        if (0 == points.size) return clip
        if (0 == points[0].size) return clip

        val bounds = computeSignatureBounds(points)
        clip.left = floor((bounds.left - padding).toDouble() - density * 1.0f).toInt()
        clip.top = floor((bounds.top - padding).toDouble() - density * 1.0f).toInt()
        clip.right = ceil((bounds.right + padding).toDouble() + density * 1.0f).toInt()
        clip.bottom = ceil((bounds.bottom + padding).toDouble() + 1.0f * density).toInt()

        return clip
    }
    /**
     * Formats the current time on each call, using the default locale's MEDIUM style.
     */
    internal fun formatDate(): String {
        return if (dateIncludesTime) {
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date())
        } else {
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        }
    }

    /**
     * getTextBounds yields a box relative to the baseline, with a negative top. The top is then
     * raised by verticalPadding and the right edge widened by twice horizontalPadding. The result
     * is only used for its bottom when the date is drawn.
     */
    fun measureDateBounds(): Rect {
        val clip = Rect()
        val fontSize = DateStyle.textSize
        val p = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = DateStyle.color
            textSize = DateStyle.textSize
            typeface = DateStyle.typeface
        }
        val dateText = formatDate()
        p.getTextBounds(dateText, 0, dateText.length, clip)
        clip.top -= DateStyle.verticalPadding.roundToInt()
        clip.right += (DateStyle.horizontalPadding * 2.0f).roundToInt()
        return clip
    }

    /**
     * Fails for a null or empty license code or package name. Otherwise it builds two candidate
     * values and accepts the code if it exactly equals either one, as lowercase hex of a SHA-1.
     */
    internal val isLicenseValid: Boolean
        get() {
            if (null == licenseCode) return false
            val packageName = activity.packageName
            if (null == packageName) return false
            if (0 == licenseCode!!.length || 0 == packageName.length) return false

            val k1 = bytesToHex(byteArrayOf(0)) // placeholder salt byte
            val k2 = "xvGE4L9ykgLfndnFj4lY4ReQ1lO+3uc5N2zYtgXF"
            // The first candidate hashes the package name, hashes that hex string again, appends
            // fixed strings and hashes a third time.
            var validator = sha1Hex(packageName)
            validator = sha1Hex(validator)
            validator = sha1Hex(validator + "bfeSw" + k1 + k2)
            if (validator == licenseCode) return true

            val k3 = "AkV7kIBTtN0uZzVujuuqmqQm5iYzpzyKBPRBQ5zo"
            val k4 = "tWHcg"
            val k5 = bytesToHex(byteArrayOf(0)) // placeholder salt byte
            validator = sha1Hex(packageName)
            validator = sha1Hex(validator)
            // The second candidate follows the same two-step start but appends different fixed
            // strings in a different order.
            validator = sha1Hex(validator + k3 + k5 + k4)

            return validator == licenseCode
        }

    override var buildNumber = 20
    /**
     * Copied into the clone by scheduleRegeneration together with the other options.
     */
    override var exportScale = 1.0f

    companion object {


        /**
         * Encodes the string as UTF-8 and returns 40 lowercase hex characters. Masking with 15
         * after the shift handles negative bytes. For example, byte 0xAB is -85, and (-85 shr 4)
         * and 15 gives 10 ('a') while -85 and 15 gives 11 ('b').
         */
        internal fun sha1Hex(str: String): String {
            val md = MessageDigest.getInstance("SHA-1")!!
            val b = md.digest(str.toByteArray())!!
            val sb = StringBuilder(b.size * 2)
            for (element in b) {
                val c = element.toInt()
                sb.append("0123456789abcdef"[c shr 4 and 15])
                sb.append("0123456789abcdef"[c and 15])
            }
            return sb.toString()
        }

        /**
         * Builds a new paint on each call. Measuring and drawing both use it, so the measured
         * bounds include the same shadow layer settings as the drawn text.
         */
        internal fun createHashPaint(): Paint {
            val hashFontSize = HashStyle.textSize
            val p = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                color = HashStyle.color
                setShadowLayer(HashStyle.shadowRadius, HashStyle.shadowDx, HashStyle.shadowDy, HashStyle.shadowColor)
                textSize = HashStyle.textSize
                typeface = HashStyle.typeface
            }
            return p
        }
        /**
         * Pads the text bounds so they also cover the icon and the shadow. The right edge grows by
         * horizontalPadding, gap, spacing, trailingSpace and shadowDx, truncated. At density 1
         * that is 26.5, which becomes 26.
         */
        internal fun measureHashBounds(hashText: String): Rect {
            val hashFontSize = HashStyle.textSize
            val clip = Rect()
            val p = createHashPaint()

            p.getTextBounds(hashText, 0, hashText.length, clip)
            clip.right += (HashStyle.horizontalPadding + HashStyle.gap + HashStyle.spacing + HashStyle.trailingSpace + HashStyle.shadowDx).toInt()
            clip.bottom += HashStyle.shadowDy.roundToInt()
            // The bottom is at least verticalPadding, so text with no descent still keeps a margin
            // below the baseline.
            clip.bottom = max(clip.bottom, HashStyle.verticalPadding.roundToInt())

            // Makes the box reach at least as high as the icon. At density 1 the inset is 21.7 -
            // 1.7 = 20, so a text top of -17 becomes -20.
            var topInset = (HashStyle.baseline - HashStyle.shadowDy).toInt()
            if (topInset > abs(clip.top)) clip.top = 0 - topInset
            return clip
        }

        /**
         * Returns a zero rectangle when the list or its first stroke is empty. Otherwise the min
         * and max are seeded from the first point and widened over all points, with empty later
         * strokes contributing nothing.
         */
        internal fun computeSignatureBounds(pointsList: List<List<T1SignaturePoint>>): RectF {
            if (0 == pointsList.size) return RectF(0f, 0f, 0f, 0f)
            if (0 == pointsList[0].size) return RectF(0f, 0f, 0f, 0f)

            val minPoint = PointF(pointsList[0][0].location.x, pointsList[0][0].location.y)
            val maxPoint = PointF(minPoint.x, minPoint.y)
            var point: T1SignaturePoint

            for (pointCount in pointsList.indices) {
                val points = pointsList[pointCount]
                for (pointCount2 in points.indices) {
                    point = points[pointCount2]
                    if (point.location.x < minPoint.x) minPoint.x = point.location.x
                    if (point.location.y < minPoint.y) minPoint.y = point.location.y
                    if (point.location.x > maxPoint.x) maxPoint.x = point.location.x
                    if (point.location.y > maxPoint.y) maxPoint.y = point.location.y
                }
            }
            return RectF(minPoint.x, minPoint.y, maxPoint.x, maxPoint.y)
        }

        /**
         * Returns new outer and inner lists with every point copied and given a new shifted
         * location. Empty strokes are kept as empty lists, so stroke indexes stay aligned with the
         * input.
         */
        public fun offsetSignature(points: List<List<T1SignaturePoint>>, offset: PointF): ArrayList<List<T1SignaturePoint>> {
            val offsetList = ArrayList<List<T1SignaturePoint>>()
            var offsetPoints: ArrayList<T1SignaturePoint>
            var offsetPoint: T1SignaturePoint

            for (strokeCount1 in points.indices) {
                val arrayList = points[strokeCount1]
                offsetPoints = ArrayList<T1SignaturePoint>()
                offsetList.add(offsetPoints)
                for (pointCount1 in arrayList.indices) {
                    offsetPoint = arrayList[pointCount1].copy()
                    offsetPoint.location = PointF(arrayList[pointCount1].location.x + offset.x, arrayList[pointCount1].location.y + offset.y)
                    offsetPoints.add(offsetPoint)
                }
            }
            return offsetList
        }

        /**
         * Only the four actions below are handled. Other actions, such as secondary pointer down
         * and up, fall through without any effect.
         */
        internal fun handleTouch(autograph: T1Autograph, event: MotionEvent, index: Int) {
            if (null == autograph.signatureCapture) return
            // The stylus filter tests pointer 0's tool type, not the pointer at index.
            if (autograph.drawOnlyWithStylus && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) return

            val capture = autograph.signatureCapture!!

            when (event.actionMasked) {
                // Starting a stroke cancels any pending export and clears the last signature, so
                // done waits for the export that follows this stroke.
                MotionEvent.ACTION_DOWN -> {
                    capture.startStroke(T1SignaturePoint(event, index))
                    autograph.timer.cancel()
                    autograph.signature = null
                }
                MotionEvent.ACTION_MOVE -> {
                    val point = T1SignaturePoint(event, index)
                    capture.extendStroke(point)
                }
                // Finishes an active stroke. The last point takes its velocity from the previous
                // point, gets zero acceleration, is appended, becomes lastPoint and triggers a
                // redraw before the stroke is marked inactive.
                MotionEvent.ACTION_UP -> {
                    val point = T1SignaturePoint(event, index)
                    if (capture.strokeActive) {
                        point.updateVelocityAndAccelerationWithPreviousPoint(capture.lastPoint, capture.dpi)
                        point.acceleration = PointF(0f, 0f)
                        capture.addPoint(point)
                        capture.lastPoint = point
                        capture.discarded.clear()
                        capture.redraw(true, false)
                        capture.strokeActive = false
                    }

                    // Reports the total number of points across all strokes. For example, strokes
                    // of 12 and 30 points report 42.
                    autograph.listener?.onLineEndWithSignaturePointCount(autograph, capture.strokes.fold(0) { acc, i -> acc + i.size })
                    autograph.lineEndCallback?.onLineEnd(autograph)

                    // Runs even when no stroke was active, so a lone ACTION_UP still restarts the
                    // delayed export.
                    autograph.scheduleRegeneration(autograph.signDelayMillis)
                }
                // A cancelled gesture discards its stroke in progress, redraws the guideline and
                // the remaining strokes, and still schedules a new export.
                MotionEvent.ACTION_CANCEL -> {
                    if (capture.strokeActive) {
                        capture.strokes.removeLast()
                        capture.strokeActive = false
                        capture.renderer.drawLogo()
                        capture.redraw(true, true)
                    }
                    autograph.scheduleRegeneration(autograph.signDelayMillis)
                }
            }
        }
    }
    /**
     * Needs a FragmentActivity. It reuses the dialog stored under fragmentTag or creates one with
     * the text in its arguments.
     */
    override fun showModal(modalDisplayString: String) {
        if (this.activity !is FragmentActivity) {
            println("T1Autograph requires a FragmentActivity, AppCompatActivity, or a subclass of these to show a modal framgent from.  Please instantiate T1Autograph() with an activity of this type.")
            return
        }
        val fragmentActivity = this.activity as FragmentActivity
        val fm = fragmentActivity.supportFragmentManager

        var dialog = fm.findFragmentByTag(fragmentTag) as SignatureDialog?
        if (dialog == null) {
            dialog = SignatureDialog()
            val bundle = Bundle()
            bundle.putString("displayString", modalDisplayString)
            dialog.setArguments(bundle)
        }

        dialog.displayText = modalDisplayString

        val exportDone = Ref.BooleanRef()
        exportDone.element = false
        // Every call attaches a new listener with a fresh false flag. This happens before the
        // isAdded check, so an already visible dialog is re-bound instead of being shown twice.
        dialog.listener = SignatureDialogListener(this, exportDone, dialog, fm)

        if (dialog.isAdded) return

        // The resource flag selects between a floating dialog and a fragment added over the
        // activity's content view and pushed onto the back stack, so Back removes it.
        if( fragmentActivity.resources.getBoolean(R.bool.large_layout) ) {
            dialog.show(fm, fragmentTag)
        } else {
            val transaction = fm.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, dialog, fragmentTag)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * The values are in dp until the first autographInView multiplies the var fields by density.
     * color, typeface and shadowColor are never scaled.
     */
    internal object HashStyle {
        internal var textSize = 23.0f * 1.0f
        internal val typeface = Typeface.DEFAULT_BOLD!!
        internal var verticalPadding = 2.7f * 1.0f
        internal var horizontalPadding = 2.7f * 1.0f
        internal var spacing = 2.7f * 1.0f
        internal var trailingSpace = 2.7f * 1.0f

        internal val color = 0xEEF3F3F3.toInt()
        internal var shadowDx = 1.7f * 1.0f
        internal var shadowDy = 1.7f * 1.0f
        internal var shadowRadius = 0.033f * 1.0f
        internal val shadowColor = 0x3D000000
        // Icon
        internal var gap = 16.7f * 1.0f
        internal var baseline = 21.7f * 1.0f


        /**
         * Also guards the scaling of DateStyle, which has no flag of its own.
         */
        internal var defaultsApplied = false
    }

    /**
     * Scaled inside the same one-time block as HashStyle. Only textSize and the two paddings are
     * multiplied by density.
     */
    internal object DateStyle {
        internal var textSize = 20.0f * 1.0f
        internal val typeface = Typeface.DEFAULT_BOLD!!
        internal var verticalPadding = 2.7f * 1.0f
        internal var horizontalPadding = 0.84f * 1.0f

        internal val color = Color.BLACK
    }

    /**
     * Called once per ACTION_UP with the instance that received the touch.
     */
    interface LineEndCallback {
        fun onLineEnd(autograph: T1Autograph)
    }
}
