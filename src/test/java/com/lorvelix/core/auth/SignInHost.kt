package com.lorvelix.core.auth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import stubs.auth0.Auth0StandInServer
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part of sign-in under Robolectric, for tests that sign in through the app: the Auth0
 * stand-in (stubs/servers/auth0) on this machine, the app's sign-in domain setting pointed at it,
 * its certificate trusted by the JVM's TLS, a key store in place of Android's, and a browser: an
 * installed browser package, and the test playing it (it opens the authorize page, signs in and
 * hands the redirect back to the SDK's RedirectActivity).
 *
 * Start it before the app's graph builds Auth0Wrapper (a test's @Before, before launching an
 * activity); close it in @After.
 */
class SignInHost : AutoCloseable {
  val server = Auth0StandInServer(clientId = "lorvelix-me-android")
  private val tls: SSLContext
  private val trustStoreFile = File.createTempFile("auth0-standin-trust", ".p12")

  init {
    System.setProperty(Auth0Wrapper.DOMAIN_PROPERTY, server.domain)
    val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trust.init(server.trustStore())
    tls = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, SecureRandom()) }
    // The SDK's HTTP client trusts what the JVM's default trust store holds: the stand-in's
    // certificate, from here on.
    trustStoreFile.outputStream().use { server.trustStore().store(it, TRUST_STORE_PASSWORD.toCharArray()) }
    System.setProperty("javax.net.ssl.trustStore", trustStoreFile.path)
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
    Security.removeProvider(HostKeyStore.NAME)
    Security.addProvider(HostKeyStore())
    val browser = ResolveInfo().apply {
      activityInfo = ActivityInfo().apply {
        packageName = "org.example.browser"
        name = "org.example.browser.Browser"
      }
    }
    val application = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(application.packageManager)
      .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
    // A plain browser, without the Custom Tabs service.
    shadowOf(application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
  }

  private var authentication: ActivityController<AuthenticationActivity>? = null

  /**
   * Opens the SDK's AuthenticationActivity that the app started, which opens the browser; returns
   * the address that the browser was sent to.
   */
  fun openBrowser(): Uri {
    val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    val start = generateSequence { application.nextStartedActivity }
      .first { it.component?.className == AuthenticationActivity::class.java.name }
    authentication = Robolectric.buildActivity(AuthenticationActivity::class.java, start).setup()
    var browserIntent: Intent? = null
    waitFor {
      browserIntent = application.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
      browserIntent != null
    }
    return browserIntent!!.data!!
  }

  /** Plays the browser through a login as [email]; the SDK then exchanges the code. */
  fun signIn(email: String, password: String = "secret") {
    val authorize = openBrowser()
    val form = get(authorize.toString())
    val transaction = Regex("name=\"transaction\" value=\"([^\"]+)\"").find(form)!!.groupValues[1]
    val redirect = post(
      "https://${server.domain}/u/login",
      "transaction=$transaction&email=${URLEncoder.encode(email, "UTF-8")}&password=$password",
    )
    returnToApp(Uri.parse(redirect))
  }

  /** Plays the browser through the logout page that the app opened. */
  fun signOut() {
    val logout = openBrowser()
    returnToApp(Uri.parse(redirectOf(open(logout.toString()))))
  }

  /** Closes the browser without an answer, as a user who backs out of it. */
  fun closeBrowser() {
    openBrowser()
    authentication!!.pause().resume()
    idle()
  }

  /** Sends the browser's redirect to the SDK's RedirectActivity, which hands it to AuthenticationActivity. */
  private fun returnToApp(redirect: Uri) {
    val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create()
    val result = application.nextStartedActivity
    assertNotNull(result.data)
    authentication!!.pause().newIntent(result).resume()
    idle()
  }

  private fun get(address: String) = open(address).inputStream.bufferedReader().readText()

  private fun post(address: String, form: String): String {
    val connection = open(address, follow = false)
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write(form.toByteArray()) }
    return redirectOf(connection)
  }

  private fun redirectOf(connection: HttpURLConnection): String {
    check(connection.responseCode == 302) { "${connection.responseCode} from ${connection.url}" }
    return connection.getHeaderField("Location")
  }

  private fun open(address: String, follow: Boolean = false) =
    (URL(address).openConnection() as HttpsURLConnection).apply {
      sslSocketFactory = tls.socketFactory
      instanceFollowRedirects = follow
    }

  override fun close() {
    listOf(Auth0Wrapper.DOMAIN_PROPERTY, "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")
      .forEach { System.clearProperty(it) }
    trustStoreFile.delete()
    server.close()
  }

  companion object {
    private const val TRUST_STORE_PASSWORD = "standin"

    /** Runs the main looper until [done] holds, while the SDK's and the app's background work goes on. */
    fun waitFor(timeoutMillis: Long = 20_000, done: () -> Boolean) {
      val end = System.currentTimeMillis() + timeoutMillis
      while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        idle()
        Thread.sleep(10)
      }
    }

    fun idle() = ShadowLooper.shadowMainLooper().idle()
  }
}

/**
 * Android's key store provider, which the JVM lacks: it makes RSA key pairs in memory under the
 * alias that the caller's spec names and hands them back as key entries.
 */
class HostKeyStore : Provider(NAME, "1.0", "Android key store of the test host") {
  init {
    put("KeyStore.$NAME", Store::class.java.name)
    put("KeyPairGenerator.RSA", Generator::class.java.name)
  }

  class Store : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?) = entries[alias]?.privateKey
    override fun engineGetCertificateChain(alias: String) = entries[alias]?.certificateChain
    override fun engineGetCertificate(alias: String) = entries[alias]?.certificate
    override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?) = entries[alias]
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: java.security.Key, password: CharArray?, chain: Array<Certificate>?) = unsupported()
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = unsupported()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
    override fun engineDeleteEntry(alias: String) {
      entries.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys)
    override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
    override fun engineSize() = entries.size
    override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate) = entries.entries.firstOrNull { it.value.certificate == cert }?.key
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = unsupported()
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    private fun unsupported(): Nothing = throw UnsupportedOperationException()
  }

  class Generator : KeyPairGeneratorSpi() {
    private var alias: String? = null

    override fun initialize(keysize: Int, random: SecureRandom?) {}

    override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
      alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
    }

    override fun generateKeyPair() =
      KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also {
        entries[alias!!] = KeyStore.PrivateKeyEntry(it.private, arrayOf(KeyCertificate(it.public)))
      }
  }

  /** The certificate of a generated key pair: its public key, unsigned. */
  private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
    override fun getEncoded(): ByteArray = key.encoded
    override fun verify(key: PublicKey) {}
    override fun verify(key: PublicKey, sigProvider: String) {}
    override fun toString() = "Key certificate of $key"
    override fun getPublicKey() = key
  }

  companion object {
    const val NAME = "AndroidKeyStore"
    private val entries = ConcurrentHashMap<String, KeyStore.PrivateKeyEntry>()
  }
}
