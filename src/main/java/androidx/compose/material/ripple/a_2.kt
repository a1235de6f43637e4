/*
 * Runs one of many small actions on a single target object, chosen by an integer id fixed at
 * construction, so one Runnable type can be queued for many unrelated callers. The primary
 * constructor takes the target and id; the secondary one pairs a map entry with an event and fixes
 * the id to 9. run casts target to the type its id expects and calls into that type. The longest
 * branch, id 4, settles a ConstraintTrackingWorker's result by creating a delegate worker,
 * checking its constraints and then starting it.
 */
package androidx.compose.material.ripple

import android.app.Activity
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.androidbrowserhelper.trusted.LauncherActivity
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.garsavex.sdk.camera.core.impl.CameraStateRegistry
import com.garsavex.sdk.camera.core.impl.DeferrableSurfaces
import com.garsavex.sdk.views.loading.LoadingOverlayView

import sdk.pendo.io.Pendo
import sdk.pendo.io.actions.GuideTapOnManager
import sdk.pendo.io.actions.ToolTipVisualGuide
import sdk.pendo.io.i9.x
import sdk.pendo.io.k8.b
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView
import sdk.pendo.io.views.listener.FloatingListenerButton

/**
 * Runnable that performs one of several small tasks on [target], chosen by [taskId].
 */
class a_2(
    val target: Any,
    val taskId: Int
) : Runnable {

    /**
     * Read only by task 9; only the secondary constructor sets it.
     */
    private var event: Event<*>? = null

    /** Notifies the event handler stored as the key of [entry]. */
    constructor(entry: Map.Entry<*, *>, event: Event<*>) : this(entry, 9) {
        this.event = event
    }

    /**
     * Each branch casts target with as, so a target of the wrong type for its id throws
     * ClassCastException when the task runs.
     */
    override fun run() {
        // Ids 0 to 18 have their own branches; any other value, negative ones included, falls to
        // the last branch and casts target to b.
        when (taskId) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> {
                val motionLayout = target as Carousel
                // The duration is applied before either D call, so whichever transition is chosen
                // runs with V0.
                motionLayout.I0.setTransitionDuration(motionLayout.V0)
                // Example: with U0 = 2 and H0 = 5, D receives N0; once U0 reaches H0 it receives
                // O0 instead.
                if (motionLayout.U0 < motionLayout.H0) {
                    motionLayout.I0.D(motionLayout.N0, motionLayout.V0)
                } else {
                    motionLayout.I0.D(motionLayout.O0, motionLayout.V0)
                }
            }
            2 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.Z
                // The two checks run in order: when s and f are both 0, the first block sets A, so
                // ON_PAUSE and then ON_STOP are sent in one run.
                if (owner.s == 0) {
                    owner.A = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.f == 0 && owner.A) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.X = true
                }
            }
            3 -> {
                val worker = target as CoroutineWorker
                // Y.b(null) is called only when Z was cancelled; otherwise nothing happens.
                if (worker.Z.isCancelled) {
                    worker.Y.b(null)
                }
            }
            4 -> {
                val worker = target as ConstraintTrackingWorker
                // If w0 is already cancelled, no result is set and no delegate is created.
                if (worker.w0.isCancelled) {
                    return
                }
                // The delegate's class name comes from the input data; a missing or non-String
                // value gives null through as?.
                val className =
                    worker.s.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]
                        as? String
                val logger = Logger.e()
                // Null and empty names are handled alike: Failure.
                if (className.isNullOrEmpty()) {
                    logger.c(
                        ConstraintTrackingWorkerKt.a,
                        "No worker to delegate to."
                    )
                    val future = worker.w0
                    future.i(ListenableWorker.Result.Failure())
                    return
                }

                // The new delegate is stored in x0 so the listener added below and later code can
                // reach it.
                worker.x0 = worker.s.e.b(worker.f, className, worker.Y)
                val delegate = worker.x0
                if (delegate == null) {
                    logger.a(
                        ConstraintTrackingWorkerKt.a,
                        "No worker to delegate to."
                    )
                    val future2 = worker.w0
                    future2.i(ListenableWorker.Result.Failure())
                    return
                }

                // The spec is looked up by this worker's id as a string; if no spec exists, the
                // result is Failure and the delegate is never started.
                val workManager = WorkManagerImpl.c(worker.f)
                val workDatabase = workManager.c
                val workSpec =
                    workDatabase.x().p(worker.s.a.toString())
                if (workSpec == null) {
                    val future3 = worker.w0
                    future3.i(ListenableWorker.Result.Failure())
                    return
                }

                val trackers = workManager.j
                val constraintsTracker =
                    WorkConstraintsTrackerImpl(trackers, worker)
                // The tracker gets only this worker's spec, and the worker itself is passed in as
                // the tracker's callback.
                constraintsTracker.d(listOf(workSpec))
                val workSpecId: String = worker.s.a.toString()
                // Constraints not met at this point give Retry, not Failure, so the delegate is
                // not started now.
                if (!constraintsTracker.c(workSpecId)) {
                    logger.a(
                        ConstraintTrackingWorkerKt.a,
                        "Constraints not met for delegate " + className + ". Requesting retry."
                    )
                    val future4 = worker.w0
                    future4.i(ListenableWorker.Result.Retry())
                    return
                }

                logger.a(
                    ConstraintTrackingWorkerKt.a,
                    "Constraints met for delegate $className"
                )
                try {
                    // The listener is a task with id 11 that gets the worker and the delegate's
                    // future, and it runs on the executor in worker.s.c.
                    val innerFuture = worker.x0!!.d()
                    innerFuture.addListener(
                        androidx.constraintlayout.motion.widget.a_2(11, worker, innerFuture),
                        worker.s.c
                    )
                } catch (throwable: Throwable) {
                    logger.b(
                        ConstraintTrackingWorkerKt.a,
                        "Delegated worker $className threw exception in startWork.",
                        throwable
                    )
                    // The choice between Retry and Failure is made while holding Z's lock, so
                    // reading f0 is serialised with other code that locks Z. As the log says, f0
                    // set means constraints were unmet, which gives Retry; otherwise Failure.
                    synchronized(worker.Z) {
                        if (worker.f0) {
                            logger.a(
                                ConstraintTrackingWorkerKt.a,
                                "Constraints were unmet, Retrying."
                            )
                            val future7 = worker.w0
                            future7.i(ListenableWorker.Result.Retry())
                        } else {
                            val future6 = worker.w0
                            future6.i(ListenableWorker.Result.Failure())
                        }
                        return
                    }
                }
            }
            5 -> {
                val workInitializer = target as WorkInitializer

                // Hands workInitializer.d a new task with id 6 from another class, wrapping the
                // same initializer.
                workInitializer.d.b(androidx.activity.compose.a_2(workInitializer, 6))
            }
            6 -> (target as CarouselLayoutManager).d1()
            7 -> (target as MaterialBackOrchestrator).a(true)
            8 -> (target as LauncherActivity).s = true
            // The key of the entry is cast to EventHandler and given the event stored by the
            // secondary constructor.
            9 -> ((target as Map.Entry<*, *>).key as EventHandler<Any>).a(event as Event<Any>)
            10 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            11 -> DeferrableSurfaces.d(target as ListenableFuture<*>)
            12 -> LoadingOverlayView.b(target as LoadingOverlayView)
            13 -> sdk.pendo.io.a_2.n(target as Pendo.PendoOptions)
            14 -> GuideTapOnManager.a(target as ViewGroup)
            15 -> ToolTipVisualGuide.k(target as ToolTipVisualGuide)
            16 -> x.c(target as Activity)
            17 -> PendoFloatingVisualGuideView.c(target as PendoFloatingVisualGuideView)
            18 -> FloatingListenerButton.b(target as FloatingListenerButton)
            else -> sdk.pendo.io.b9.a_2.c(target as b)
        }
    }
}
