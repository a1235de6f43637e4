/*
 * A single class adapts one captured object to many callback interfaces, and an integer kind picks
 * the branch wherever one interface serves several uses. Control enters through whichever
 * interface method the caller invokes. That method then casts target to the type it needs, so a
 * dispatcher built with a target that doesn't match the invoked method fails with
 * ClassCastException. The only shared state is the immutable pair of target and kind, and no call
 * order is required.
 */
package androidx.activity.compose

import android.app.Activity
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.auth0.android.result.Credentials
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.lorvelix.core.analytics.AnalyticsActionID
import com.lorvelix.core.analytics.AnalyticsID
import com.lorvelix.core.auth.Auth0TokenCache
import com.lorvelix.core.auth.CredentialsCallback
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.common.BaseActivity
import com.lorvelix.feature.profile.Auth0State
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.feature.research.ResearchStudyActivityResultContract
import com.lorvelix.feature.root.RootAnalyticsControlID
import com.lorvelix.me.R
import com.lorvelix.me.LorvelixMeActivity

import java.util.Objects
import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

/** Implements several callback interfaces at once; [kind] selects the behaviour and [target] is the captured object. */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, Function<Any?, Any?>, ComponentFactory<Any?>,
    Continuation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    NavigationBarView.OnItemSelectedListener, EventListener.Factory, NodeVisitor {

    // Factory that always hands out EventListener.NONE
    constructor() : this(EventListener.NONE, 28)

    /**
     * Kind 8 gives the nodes of a Network's edge, and every other kind looks up an edge value.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        // Kind 8 returns the edge's two endpoints as an EndpointPair, taking the input as an edge
        // of the captured Network.
        8 ->
            (target as Network<Any?, Any?>).incidentNodes(input)
        else -> {
            val pair = input as EndpointPair<Any?>
            // A null default makes a missing edge between nodeU and nodeV come back as null, and
            // the next line turns that into a NullPointerException instead of returning null.
            val edgeValue = (target as ValueGraph<Any?, Any?>).edgeValueOrDefault(pair.nodeU(), pair.nodeV(), null)
            Objects.requireNonNull(edgeValue)
            edgeValue
        }
    }

    /**
     * The future this resolver backs completes only when CredentialsCallback resolves the
     * completer. The returned string serves just as the adapter's debugging label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
            (target as Auth0TokenCache).let { auth0TokenCache ->
                @Suppress("UNCHECKED_CAST")
                val callback = CredentialsCallback(completer as CallbackToFutureAdapter.Completer<Credentials>, auth0TokenCache)
                val credentialsManager = auth0TokenCache.wrapper.credentialsManager

                // Reads the stored credentials in the background, or fails when none are usable
                credentialsManager.getCredentials(callback)

                "Obtain credentials from credentials manager"
            }

    /**
     * Bottom-bar selection for LorvelixMeActivity: each known tab navigates and yields the control
     * ID used for analytics.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = (target as LorvelixMeActivity)

        // Each branch navigates only when the tab's route is not already the current destination,
        // so tapping the active tab leaves the back stack unchanged.
        val tabId = when (item.itemId) {
            R.id.tab_home -> {
                if (!LorvelixMeActivity.isCurrentDestination(activity.getNavController(), activity.homeFeatureApi.homeRoute)) {
                    activity.homeFeatureApi.navigateToHome(activity.getNavController())
                }
                RootAnalyticsControlID.HOME_TAB
            }
            R.id.tab_discover -> {
                if (!LorvelixMeActivity.isCurrentDestination(activity.getNavController(), activity.discoverFeatureApi.route)) {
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
                // An unknown item ID yields a null control ID, and tracking below still runs with
                // it.
                LorvelixLogger.logDebug("Unexpected tab ID ${item.itemId}")
                null
            }
        }
        // Tracking sits outside the navigation checks, so every tap is recorded, including a tap
        // on the tab already shown.
        activity.analyticsLogger.track(AnalyticsID(null, tabId, AnalyticsActionID.CLICK))
        // The tapped item shows as selected.
        return true
    }

    override fun onActivityResult(parameter: Any?) = when (kind) {
        // Kind 0 reads the State's value when the result arrives, so the most recently stored
        // lambda receives it.
        0 ->
            (target as State<(Any?) -> Unit>).value.invoke(parameter)

        21 ->
            (target as BaseActivity).handleResult(parameter as ActivityResult)

        22 -> {
            // Only the type is checked here, and null is allowed. The result's code and data are
            // ignored, and the callback runs for every outcome.
            parameter as ActivityResult?
            (target as Function0<*>).invoke()
            // Returns Unit explicitly so this branch matches the other branches' result type.
            Unit
        }

        // Kind 23 maps the password-reset result code to a view-model state. A code of 5, for
        // example, falls to the last branch and posts PasswordResetFailure with the message
        // "Password reset flow finished with code: 5".
        23 -> {
            val result = parameter as ActivityResult
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    (target as ProfileActivity).auth0AccountViewModel.state.postValue(Auth0State.PasswordResetSuccess)
                }
                Activity.RESULT_CANCELED -> {
                    (target as ProfileActivity).auth0AccountViewModel.state.postValue(Auth0State.PasswordResetCancelled)
                }
                else -> {
                    (target as ProfileActivity).auth0AccountViewModel.state.postValue(
                        Auth0State.PasswordResetFailure(Throwable("Password reset flow finished with code: " + result.resultCode))
                    )
                }
            }
        }

        else ->
            (target as ResearchStudyActivityResultContract).let { caller ->
                if ((parameter as ActivityResult).resultCode == 100) {
                    // Only result code 100 marks the study completed, and any other code leaves
                    // studyCompleted untouched.
                    caller.studyCompleted.postValue(true)
                }
            }
    }

    /**
     * The container is ignored, so every request gets the same captured instance.
     */
    override fun create(container: ComponentContainer): Any? = target

    /**
     * Kind 3 returns the store's client metrics, and every other kind cleans up the event store.
     */
    override fun execute(): Any? = when (kind) {
        // Kind 3 loads and returns the metrics, and the other branch returns whatever cleanUp
        // returns.
        3 ->
            (target as ClientHealthMetricsStore).loadClientMetrics()

        else ->
            (target as EventStore).cleanUp()
    }

    /**
     * The call is ignored, so every call gets the same listener instance. With the no-arg
     * constructor, that instance is EventListener.NONE.
     */
    override fun create(call: Call): EventListener = (target as EventListener)

    /**
     * Appends the raw contents of data, comment and CDATA nodes to the shared StringBuilder in
     * traversal order. Elements and plain text nodes add nothing.
     */
    override fun head(node: Node, depth: Int) {
        if (node is DataNode) {
            (target as StringBuilder).append(node.getWholeData())
        } else if (node is Comment) {
            (target as StringBuilder).append(node.getData())
        } else if (node is CDataNode) {
            (target as StringBuilder).append(node.getWholeText())
        }
    }

    /**
     * Kind 12 finishes a Crashlytics report send, and every other kind releases a waiting thread.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        12 ->
            (target as SessionReportingCoordinator)
                .let {
                    if (task.isSuccessful) {
                        // Reading the result is valid only on this successful path, since a failed
                        // task has no result to cast.
                        val report = task.result as CrashlyticsReportWithSessionId
                        Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: ${report.sessionId}")
                        val reportFile = report.reportFile

                        // A failed delete is only logged, and the branch still returns true
                        // because the report was enqueued.
                        if (reportFile.delete()) {
                            Logger.getLogger().d("Deleted report file: ${reportFile.path}")
                        } else {
                            Logger.getLogger().w("Crashlytics could not delete report file: ${reportFile.path}")
                        }
                        true
                    } else {
                        // The failure is logged, not rethrown, so the continuation's own task
                        // succeeds with false.
                        Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                        false
                    }
                }

        else ->
            (target as CountDownLatch)
                .let {
                    // Counting down happens whatever the task's outcome, so a thread waiting on
                    // the latch wakes on both success and failure. The branch then returns null.
                    it.countDown()
                    null
                }
    }
}
