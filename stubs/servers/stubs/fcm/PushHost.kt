package stubs.fcm

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the device's part of push under Robolectric, which neither starts the app's content
 * providers with its process nor has Google Play services (which issues FCM registration tokens):
 * [start] registers a [TokenIssuer] with Firebase and starts Firebase through the app's
 * FirebaseInitProvider, as the system does when the app's process starts. Delivering a push is the
 * test's part: it hands the app's messaging service a RemoteMessage or a new token.
 */
object PushHost {
  /** Call before the app first uses Firebase; each Robolectric test has a new process's state. */
  fun start(context: Context) {
    val packageManager = context.packageManager
    val discovery = packageManager.getServiceInfo(
      ComponentName(context, ComponentDiscoveryService::class.java), PackageManager.GET_META_DATA,
    )
    discovery.metaData.putString(
      "com.google.firebase.components:${TokenRegistrar::class.java.name}",
      ComponentRegistrar::class.java.name,
    )
    shadowOf(packageManager).addOrUpdateService(discovery)
    // The manifest declares no Firebase Sessions service, so binding to it fails, as on a device;
    // Robolectric would otherwise connect it with no binder.
    shadowOf(context.applicationContext as Application)
      .declareComponentUnbindable(ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"))
    // Firebase's instances outlive a test in the JVM, unlike a process.
    FirebaseApp.clearInstancesForTest()
    context.contentResolver.acquireContentProviderClient("${context.packageName}.firebaseinitprovider")!!.close()
  }

  private val issuer get() = FirebaseApp.getInstance().get(FirebaseInstanceIdInternal::class.java) as TokenIssuer

  /** The registration token the device holds now, if any. */
  val token: String? get() = issuer.token

  /** Replaces the device's token, as Play services does from time to time; returns the new one. */
  fun refreshToken(): String = issuer.refresh()
}

/** Firebase Messaging takes its tokens from a FirebaseInstanceIdInternal when one is registered. */
class TokenRegistrar : ComponentRegistrar {
  override fun getComponents(): List<Component<*>> =
    listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { TokenIssuer() }.build())
}

/** The device's registration token: issued when first asked for, kept until deleted, then new. */
class TokenIssuer : FirebaseInstanceIdInternal {
  private val id = UUID.randomUUID().toString()
  @Volatile private var token: String? = null
  private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

  override fun getId(): String = id

  override fun getToken(): String? = token

  override fun getTokenTask(): Task<String> = Tasks.forResult(issue())

  override fun deleteToken(senderId: String, scope: String) {
    token = null
  }

  @Synchronized fun refresh(): String {
    token = null
    return issue()
  }

  @Synchronized override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
    listeners += listener
  }

  @Synchronized private fun issue(): String =
    token ?: "fcm-${UUID.randomUUID()}".also { fresh ->
      token = fresh
      listeners.forEach { it.onNewToken(fresh) }
    }
}
