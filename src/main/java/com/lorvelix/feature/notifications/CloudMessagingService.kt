/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and passes the work to injected
 * collaborators on an application-wide coroutine scope. onCreate does the startup entry point
 * lookup and then sets the started flag, and both callbacks return at once until that flag is set.
 * Collaborators are fetched lazily through getDependencies and cached for the life of the service
 * instance. Messages with a notification payload go to the push notification handler, while
 * data-only messages go to each registered CloudMessageHandler that accepts them.
 */
package com.lorvelix.feature.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.CloudMessageHandler
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [FirebaseMessagingService] that looks up its dependencies through Hilt early entry points and
 * only handles messages and tokens once it has been created.
 */
class CloudMessagingService : FirebaseMessagingService() {
  /**
   * Set only in onCreate, so a callback that arrives before onCreate has run is ignored.
   */
  private var started = false

  /**
   * Stays null until the first getDependencies call.
   */
  private var dependencies: CloudMessagingDependencies? = null

  override fun onCreate() {
    // Startup dependencies are resolved before the service is marked as started.
    EarlyEntryPoints.get(applicationContext, StartupDependencies::class.java)
    // Set after the lookup, so the flag is only true once the lookup has returned.
    started = true
    LorvelixLogger.logInfo("CloudMessagingService will start normally")
    super.onCreate()
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    if (!started) return
    val dependencies = getDependencies()
    val notification = remoteMessage.notification
    if (notification != null) {
      val title = notification.title
      if (title == null) {
        LorvelixLogger.logError("Not showing push notification without a title.")
        return
      }
      // A missing title drops the message, but a missing body is shown as an empty string.
      val body = notification.body ?: ""
      // Launched in the application scope, so onMessageReceived returns before the notification is
      // shown.
      dependencies.getCoroutineScope().launch {
        dependencies.getPushNotificationHandler().showNotification(title, body, remoteMessage.data)
      }
    } else {
      val data = remoteMessage.data
      dependencies.getCoroutineScope().launch {
        // Handlers run one after another, and every matching handler gets the same map, not just
        // the first. If a handler throws, the handlers after it in this loop are not run.
        for (handler in dependencies.getCloudMessageHandlers()) {
          if (handler.canHandle(data)) {
            handler.handleMessage(data)
            LorvelixLogger.logDebug("Finished processing data $data with handler $handler")
          }
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    if (!started) return
    LorvelixLogger.logDebug("New FCM registration token received")
    val dependencies = getDependencies()
    // A stored current_account counts as logged in. Without one, the token is dropped here and not
    // kept for later.
    if (dependencies.getPreferences().sharedPreferences.getString("current_account", null) == null) {
      LorvelixLogger.logInfo("Skipping new FCM token registration because user is not logged in")
      return
    }
    dependencies.getCoroutineScope().launch {
      dependencies
        .getTokenRepository()
        .registerFcmToken(token)
        .onSuccess { LorvelixLogger.logInfo("Successfully registered new FCM token") }
        .onFailure { LorvelixLogger.logErrorWithCause("Failed to register new FCM token", it) }
    }
  }

  fun getDependencies(): CloudMessagingDependencies {
    if (dependencies == null) {
      LorvelixLogger.logInfo("CloudMessagingService has null dependencies, asking Hilt to inject them")
      dependencies =
        EarlyEntryPoints.get(applicationContext, CloudMessagingDependencies::class.java)
    }
    // Turns the nullable property into a non-null return type.
    return checkNotNull(dependencies) {
      "Somehow got null dependencies when they should not be null"
    }
  }

  @EarlyEntryPoint
  @InstallIn(SingletonComponent::class)
  interface CloudMessagingDependencies {
    abstract fun getPushNotificationHandler(): PushNotificationHandler

    abstract fun getCloudMessageHandlers(): Set<CloudMessageHandler>

    abstract fun getTokenRepository(): TokenRepository

    /**
     * The qualifier selects the application-scoped CoroutineScope binding.
     */
    @ApplicationScope abstract fun getCoroutineScope(): CoroutineScope

    abstract fun getPreferences(): GlobalPreferences
  }

  @EarlyEntryPoint
  @InstallIn(SingletonComponent::class)
  interface StartupDependencies {}
}
