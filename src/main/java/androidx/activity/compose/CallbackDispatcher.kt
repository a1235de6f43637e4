package androidx.activity.compose

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.navigation.NavigationBarView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.garsavex.sdk.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import com.garsavex.sdk.camera.core.CameraX
import com.garsavex.sdk.camera.core.impl.DeferrableSurface
import com.garsavex.sdk.camera.core.impl.utils.futures.AsyncFunction
import com.garsavex.sdk.camera.core.impl.utils.futures.Futures
import com.garsavex.sdk.camera.core.internal.YuvToJpegProcessor
import com.garsavex.sdk.camera.lifecycle.ProcessCameraProvider
import com.lorvelix.core.analytics.AnalyticsActionID
import com.lorvelix.core.analytics.AnalyticsID
import com.lorvelix.core.auth.Auth0TokenCache
import com.lorvelix.core.auth.`Auth0TokenCache$getCredentialsFuture$1$callback$1`
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.common.BaseActivity
import com.lorvelix.feature.profile.Auth0State
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.feature.research.ResearchStudyActivityResultContract
import com.lorvelix.feature.root.RootAnalyticsControlID
import com.lorvelix.me.R
import com.lorvelix.me.LorvelixMeActivity

import external.sdk.pendo.io.mozilla.javascript.Context
import external.sdk.pendo.io.mozilla.javascript.ContextAction
import external.sdk.pendo.io.mozilla.javascript.JavaAdapter
import external.sdk.pendo.io.mozilla.javascript.Script
import external.sdk.pendo.io.mozilla.javascript.tools.shell.Global

import java.util.Objects
import java.util.concurrent.CountDownLatch

import kotlin.text.Charsets

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

/** Implements several callback interfaces at once; [kind] selects the behaviour and [target] is the captured object. */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    ActivityResultCallback<Any?>, CodepointTransformation, ObserverHandle,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, Function<Any?, Any?>, ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    AsyncFunction<Void?, Any?>, NavigationBarView.OnItemSelectedListener, ContextAction<Any?>, EventListener.Factory, NodeVisitor {

    // Factory that always hands out EventListener.a
    constructor() : this(EventListener.a, 28)

    /**
     * This overload ignores kind and always delegates to ProcessCameraProvider.b.
     */
    override fun apply(input: Void?): ListenableFuture<Any?> = ProcessCameraProvider.b(
        target as CameraX,
        input
    )

    /**
     * Kind 8 queries a Network, kind 9 looks up an edge value, and every other kind encodes a
     * SessionEvent.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        8 ->
            (target as Network<Any?, Any?>).h(input)
        9 -> {
            val pair = input as EndpointPair<Any?>
            val edgeValue = (target as ValueGraph<Any?, Any?>).f(pair.f, pair.s)
            // Throws NullPointerException when the graph gives null for this endpoint pair, so
            // this branch never returns null.
            Objects.requireNonNull(edgeValue)
            edgeValue
        }

        else -> {
            // Encodes the session event for the transport
            val sessionEvent = (input as SessionEvent)

            // The encoded string is logged before it is converted to UTF-8 bytes.
            SessionEvents.a.b(sessionEvent)
                .also { Log.d("EventGDTLogger", "Session Event: $it") }
                .toByteArray(Charsets.UTF_8)
        }
    }

    /**
     * The view argument is ignored.
     */
    override fun a(view: View): Boolean = (target as BottomSheetDragHandleView).c()

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        15 ->
            WaitForRepeatingRequestStart.b((target as WaitForRepeatingRequestStart), completer)

        16 ->
            DeferrableSurface.b((target as DeferrableSurface), completer)

        17 ->
            Futures.a((target as ListenableFuture<Any?>), completer)

        18 ->
            YuvToJpegProcessor.a((target as YuvToJpegProcessor), completer)

        else ->
            (target as Auth0TokenCache).let { auth0TokenCache ->
                val callback = `Auth0TokenCache$getCredentialsFuture$1$callback$1`(completer, auth0TokenCache)
                // attachCompleter returns the string below, which CallbackToFutureAdapter keeps as
                // the future's debug label.
                val credentialsManager = auth0TokenCache.wrapper.credentialsManager
                val parameters = emptyMap<Any?, Any?>()
                val minTtl = 300L
                val storage = credentialsManager.b
                val storedCredentials = storage.c("com.auth0.credentials")
                val expiresAt = storage.e() ?: 0L
                val canRefresh = storage.f()

                // Reads the stored credentials in the background, or fails when none are usable
                if (!TextUtils.isEmpty(storedCredentials) && (!credentialsManager.a(expiresAt, minTtl) || canRefresh != null && canRefresh)) {
                    credentialsManager.e.execute(
                        com.auth0.android.authentication.storage.a_2(credentialsManager, callback, parameters)
                    )
                } else {
                    // The future is failed right away through the same callback, and nothing is
                    // scheduled on the executor.
                    callback.a(CredentialsManagerException("No Credentials were previously set.", null))
                }

                "Obtain credentials from credentials manager"
            }
    }

    override fun b(item: MenuItem) {
        val activity = (target as LorvelixMeActivity)

        val tabId = when (item.itemId) {
            R.id.tab_home -> {
                // Navigates only when the tab's route is not already the current destination. The
                // click is tracked either way.
                if (!LorvelixMeActivity.isCurrentDestination(activity.getNavController(), activity.getHomeFeatureApi().getRoute())) {
                    activity.getHomeFeatureApi().navigateToHome(activity.getNavController())
                }
                RootAnalyticsControlID.HOME_TAB
            }
            R.id.tab_discover -> {
                if (!LorvelixMeActivity.isCurrentDestination(activity.getNavController(), activity.discoverFeatureApi.getRoute())) {
                    activity.discoverFeatureApi.navigateToDiscover(activity.getNavController())
                }
                RootAnalyticsControlID.DISCOVER_TAB
            }
            R.id.tab_messaging -> {
                if (!LorvelixMeActivity.isCurrentDestination(
                        activity.getNavController(),
                        activity.messageFeatureApi.getMessageThreadListRoute()
                    )
                ) {
                    activity.messageFeatureApi.registerNavigation(activity.getNavController())
                }
                RootAnalyticsControlID.MESSAGING_TAB
            }
            else -> {
                LorvelixLogger.logDebug("Unexpected tab ID ${item.itemId}")
                null
            }
        }
        // Tracking runs for every selection, including unknown item IDs, where the control ID is
        // null.
        activity.analyticsLogger.track(AnalyticsID(null, tabId, AnalyticsActionID.CLICK))
    }

    override fun c(parameter: Any?) = when (kind) {
        0 ->
            (target as State<(Any?) -> Unit>).value.invoke(parameter)

        21 ->
            (target as BaseActivity).handleResult(parameter as ActivityResult)

        22 -> {
            // This cast only checks the type, and its result is discarded. Null passes, but any
            // other type throws ClassCastException.
            parameter as ActivityResult?
            (target as Function0<*>).invoke()
            Unit
        }

        23 -> {
            val result = parameter as ActivityResult
            // Only RESULT_OK and RESULT_CANCELED get their own states. Every other code becomes a
            // failure that carries the code in its message.
            when (result.f) {
                Activity.RESULT_OK -> {
                    (target as ProfileActivity).getAuth0AccountViewModel().auth0State.postValue(Auth0State.PasswordResetSuccess)
                }
                Activity.RESULT_CANCELED -> {
                    (target as ProfileActivity).getAuth0AccountViewModel().auth0State.postValue(Auth0State.PasswordResetCancelled)
                }
                else -> {
                    (target as ProfileActivity).getAuth0AccountViewModel().auth0State.postValue(
                        Auth0State.PasswordResetFailure(Throwable("Password reset flow finished with code: " + result.f))
                    )
                }
            }
        }

        else ->
            (target as ResearchStudyActivityResultContract).let { caller ->
                if ((parameter as ActivityResult).f == 100) {
                    // Any result code other than 100 posts nothing.
                    caller.studyCompleted.postValue(true)
                }
            }
    }

    /**
     * The container is ignored, and the same target instance is returned for every request.
     */
    override fun d(container: ComponentContainer): Any? = target

    /**
     * Kinds 3 and 4 return the store's result, while kind 5 and the default branch return null.
     */
    override fun execute(): Any? = when (kind) {
        3 ->
            (target as ClientHealthMetricsStore).m()

        4 ->
            (target as EventStore).O()

        5 -> {
            (target as Uploader).i.a()
            // The critical section's result is always null here.
            null
        }

        else -> {
            (target as WorkInitializer)
                .let { initializer ->
                    (initializer.b.d0() as Iterable<TransportContext>).forEach { transportContext ->
                        initializer.c.a(transportContext, 1)
                    }
                }
            // WorkInitializer branch: c.a runs once per context returned by d0, always with 1 as
            // the second argument.
            null
        }
    }

    // Removes the first registration of this observer
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // The read-modify-write of SnapshotKt.h runs under the lock on SnapshotKt.c, so concurrent
        // removals cannot lose each other's update.
        synchronized(SnapshotKt.c) {
            // Kotlin's list minus builds a new list and drops only the first equal element, so
            // readers still holding the old list reference are unaffected.
            SnapshotKt.h = SnapshotKt.h - observer
        }
    }

    /**
     * The call is ignored, so every call gets the same listener instance. With the no-arg
     * constructor, that instance is EventListener.a.
     */
    override fun e(call: Call): EventListener = (target as EventListener)

    override fun h(provider: Provider<Any?>) {
        (target as CrashlyticsNativeComponentDeferredProxy)
            .let {
                Logger.b.b("Crashlytics native component now available.", null)
                // provider.get() may yield null, and that null is stored as-is.
                it.b.set(provider.get() as CrashlyticsNativeComponent?)
            }
    }

    // Masks every code point except the one at the revealed index with U+2022
    override fun i(codepointIndex: Int, codepoint: Int): Int = (target as SecureTextFieldController)
        .let {
            // Only the index reported by a.b.e() shows its real code point; all other indexes are
            // masked.
            if (codepointIndex != it.a.b.e()) {
                8226
            } else {
                codepoint
            }
        }

    override fun run(context: Context): Any? = when (kind) {
        26 ->
            JavaAdapter.b((target as Script), context)

        else ->
            Global.a((target as Global), context)
    }

    override fun f(node: Node, depth: Int) {
        // Only data, comment and CDATA node text is collected, in traversal order, and all other
        // node types are skipped.
        if (node is DataNode) {
            (target as StringBuilder).append(node.F())
        } else if (node is Comment) {
            (target as StringBuilder).append(node.F())
        } else if (node is CDataNode) {
            (target as StringBuilder).append(node.F())
        }
    }

    override fun g(task: Task<Any?>): Any? = when (kind) {
        12 ->
            (target as SessionReportingCoordinator)
                .let {
                    // On failure the report file is kept, and false is returned.
                    if (task.p()) {
                        val report = task.l() as CrashlyticsReportWithSessionId
                        Logger.b.b("Crashlytics report successfully enqueued to DataTransport: ${report.c()}", null)
                        val reportFile = report.b()

                        // A failed delete is only logged, and the task still counts as enqueued.
                        if (reportFile.delete()) {
                            Logger.b.b("Deleted report file: ${reportFile.path}", null)
                        } else {
                            Logger.b.f(null, "Crashlytics could not delete report file: ${reportFile.path}")
                        }
                        true
                    } else {
                        Logger.b.f(task.k(), "Crashlytics report could not be enqueued to DataTransport")
                        false
                    }
                }

        else ->
            (target as CountDownLatch)
                .let {
                    // Counts down whether the task succeeded or failed.
                    it.countDown()
                    null
                }
    }
}
