/*
 * Stand-in for the Auth0 tenant (the sign-in service), which can't be had. It serves, over HTTPS on
 * this machine's loopback address, what the Auth0 Android SDK calls in a web login and logout:
 * /authorize (with its login form, which the browser, here the test, fills in), /oauth/token (code
 * exchange with PKCE, refresh tokens), /.well-known/jwks.json (the key that signs the ID tokens) and
 * /v2/logout. State is in memory; tokens are RS256 JWTs signed with a key made at start. The
 * certificate is self-signed, made by the JDK's keytool; trustStore() is a store that trusts it.
 */
package stubs.auth0

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.file.Files
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class Auth0StandInServer(private val clientId: String) : Closeable {
  /** Lifetime of the access tokens that it issues (expires_in). */
  @Volatile var accessTokenLifetime: Duration = Duration.ofHours(1)

  /** Lifetime of the refresh tokens that it issues; an expired one is refused as invalid_grant. */
  @Volatile var refreshTokenLifetime: Duration = Duration.ofDays(30)

  private class Transaction(val params: Map<String, String>)
  private class Grant(val params: Map<String, String>, val email: String)
  private class RefreshGrant(val email: String, val audience: String?, val scope: String, val expiresAt: Instant)

  private val gson = Gson()
  private val random = SecureRandom()
  private val transactions = ConcurrentHashMap<String, Transaction>()
  private val codes = ConcurrentHashMap<String, Grant>()
  private val refreshTokens = ConcurrentHashMap<String, RefreshGrant>()
  private val signingKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
  private val keyId = randomString(8)
  private val storePassword = "standin".toCharArray()
  private val keyStoreFile: File = Files.createTempDirectory("auth0-standin").resolve("tls.p12").toFile()
  private val server: HttpsServer

  init {
    val host = InetAddress.getLoopbackAddress()
    // The TLS certificate names this machine's loopback host, as the SDK's client checks it.
    val keytool = File(System.getProperty("java.home"), "bin/keytool").path
    val made = ProcessBuilder(
      keytool, "-genkeypair", "-alias", "tls", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
      "-dname", "CN=${host.hostName}", "-ext", "SAN=dns:${host.hostName},ip:${host.hostAddress}",
      "-storetype", "PKCS12", "-keystore", keyStoreFile.path, "-storepass", String(storePassword),
    ).redirectErrorStream(true).start()
    check(made.waitFor() == 0) { made.inputStream.bufferedReader().readText() }
    val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
    keys.init(keyStore(), storePassword)
    val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    server = HttpsServer.create(InetSocketAddress(host, 0), 0)
    server.httpsConfigurator = HttpsConfigurator(tls)
    server.executor = Executors.newCachedThreadPool()
    server.createContext("/") { exchange ->
      try {
        route(exchange)
      } catch (e: Exception) {
        respondJson(exchange, 500, mapOf("error" to "server_error", "error_description" to e.toString()))
      }
    }
    server.start()
  }

  /** host:port of the tenant, the value of the app's sign-in domain setting. */
  val domain: String get() = "${server.address.hostName}:${server.address.port}"

  private val issuer: String get() = "https://$domain/"

  /** A key store holding only the TLS certificate, for clients to trust (password: none). */
  fun trustStore(): KeyStore =
    KeyStore.getInstance("PKCS12").apply {
      load(null, null)
      setCertificateEntry("standin", keyStore().getCertificate("tls"))
    }

  private fun keyStore(): KeyStore =
    KeyStore.getInstance("PKCS12").apply { keyStoreFile.inputStream().use { load(it, storePassword) } }

  override fun close() {
    server.stop(0)
    keyStoreFile.parentFile.deleteRecursively()
  }

  private fun route(exchange: HttpExchange) {
    val path = exchange.requestURI.path
    when {
      path == "/authorize" && exchange.requestMethod == "GET" -> authorize(exchange)
      path == "/u/login" && exchange.requestMethod == "POST" -> login(exchange)
      path == "/oauth/token" && exchange.requestMethod == "POST" -> token(exchange)
      path == "/.well-known/jwks.json" -> jwks(exchange)
      path == "/v2/logout" -> logout(exchange)
      else -> respondJson(exchange, 404, mapOf("error" to "not_found", "error_description" to path))
    }
  }

  /** Checks the authorize request and answers the login form for it. */
  private fun authorize(exchange: HttpExchange) {
    val params = decodeForm(exchange.requestURI.rawQuery)
    val problem = when {
      params["client_id"] != clientId -> "Unknown client: ${params["client_id"]}"
      params["response_type"] != "code" -> "Unsupported response_type: ${params["response_type"]}"
      // Any non-empty redirect_uri is accepted here. Auth0, by contrast, refuses a callback URL
      // that is not among the application's allowed callback URLs.
      params["redirect_uri"].isNullOrEmpty() -> "Missing redirect_uri"
      params["code_challenge_method"] != "S256" || params["code_challenge"].isNullOrEmpty() -> "PKCE (S256) is required"
      else -> null
    }
    if (problem != null) return respond(exchange, 400, "text/plain", problem)
    val transaction = randomString(16)
    transactions[transaction] = Transaction(params)
    // The login form is served straight from /authorize. Auth0 instead redirects the browser from
    // /authorize to its /u/login page, passing a state parameter.
    respond(
      exchange, 200, "text/html",
      """<html><body><form method="post" action="/u/login">
        |<input type="hidden" name="transaction" value="$transaction">
        |<input type="email" name="email"><input type="password" name="password">
        |<button type="submit">Continue</button></form></body></html>""".trimMargin(),
    )
  }

  /** The login form's submission: any email with a password signs in; the browser is sent back to the app. */
  private fun login(exchange: HttpExchange) {
    val form = decodeForm(exchange.requestBody.readBytes().decodeToString())
    val transaction = transactions.remove(form["transaction"])
      ?: return respond(exchange, 400, "text/plain", "Unknown or used login transaction")
    val email = form["email"].orEmpty()
    if (!email.contains('@') || form["password"].isNullOrEmpty()) {
      transactions[form["transaction"]!!] = transaction
      return respond(exchange, 401, "text/plain", "Wrong email or password")
    }
    val code = randomString(24)
    // Codes here stay valid until they are exchanged. Auth0's authorization codes expire a short
    // time after they are issued.
    codes[code] = Grant(transaction.params, email)
    redirect(exchange, transaction.params.getValue("redirect_uri"), mapOf("code" to code, "state" to transaction.params["state"]))
  }

  private fun token(exchange: HttpExchange) {
    val body = exchange.requestBody.readBytes().decodeToString()
    val params: Map<String, String> =
      if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/json")) {
        @Suppress("UNCHECKED_CAST")
        (gson.fromJson(body, Map::class.java) as Map<String, Any?>).mapValues { it.value.toString() }
      } else {
        decodeForm(body)
      }
    if (params["client_id"] != clientId) return tokenError(exchange, 401, "invalid_client", "Unknown client.")
    when (params["grant_type"]) {
      "authorization_code" -> {
        val grant = codes.remove(params["code"])
          ?: return tokenError(exchange, 403, "invalid_grant", "Invalid authorization code")
        if (grant.params["redirect_uri"] != params["redirect_uri"]) {
          return tokenError(exchange, 403, "invalid_grant", "Redirect URI mismatch")
        }
        val verifier = params["code_verifier"].orEmpty()
        val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        if (challenge != grant.params["code_challenge"]) {
          return tokenError(exchange, 403, "invalid_grant", "Failed to verify code verifier")
        }
        val scope = grant.params["scope"] ?: "openid"
        respondJson(exchange, 200, credentials(grant.email, grant.params["audience"], scope, grant.params["nonce"], newRefreshToken = true))
      }
      "refresh_token" -> {
        val refresh = refreshTokens[params["refresh_token"]]
        if (refresh == null || Instant.now().isAfter(refresh.expiresAt)) {
          refreshTokens.remove(params["refresh_token"])
          return tokenError(exchange, 403, "invalid_grant", "Unknown or invalid refresh token.")
        }
        respondJson(exchange, 200, credentials(refresh.email, refresh.audience, refresh.scope, nonce = null, newRefreshToken = false))
      }
      else -> tokenError(exchange, 403, "unsupported_grant_type", "Unsupported grant type: ${params["grant_type"]}")
    }
  }

  private fun credentials(email: String, audience: String?, scope: String, nonce: String?, newRefreshToken: Boolean): Map<String, Any> {
    val now = Instant.now()
    val subject = "auth0|" + base64Url(MessageDigest.getInstance("SHA-256").digest(email.toByteArray())).take(24)
    val idClaims = mutableMapOf<String, Any>(
      "iss" to issuer, "sub" to subject, "aud" to clientId, "iat" to now.epochSecond,
      "exp" to now.plus(Duration.ofHours(10)).epochSecond, "email" to email, "email_verified" to true, "name" to email,
      "auth_time" to now.epochSecond,
    )
    nonce?.let { idClaims["nonce"] = it }
    val accessClaims = mapOf(
      "iss" to issuer, "sub" to subject, "aud" to (audience ?: issuer), "azp" to clientId, "iat" to now.epochSecond,
      "exp" to now.plus(accessTokenLifetime).epochSecond, "scope" to scope, "email" to email,
    )
    val answer = mutableMapOf<String, Any>(
      "access_token" to jwt(accessClaims), "id_token" to jwt(idClaims), "token_type" to "Bearer",
      "expires_in" to accessTokenLifetime.seconds, "scope" to scope,
    )
    if (newRefreshToken && scope.split(' ').contains("offline_access")) {
      val refreshToken = randomString(32)
      refreshTokens[refreshToken] = RefreshGrant(email, audience, scope, now.plus(refreshTokenLifetime))
      answer["refresh_token"] = refreshToken
    }
    return answer
  }

  private fun jwks(exchange: HttpExchange) {
    val key = signingKeys.public as RSAPublicKey
    // The key is given only by its modulus and exponent. Auth0's key set also carries the x5c
    // certificate chain and the x5t thumbprint.
    val jwk = mapOf(
      "kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to keyId,
      "n" to base64Url(unsigned(key.modulus.toByteArray())), "e" to base64Url(unsigned(key.publicExponent.toByteArray())),
    )
    respondJson(exchange, 200, mapOf("keys" to listOf(jwk)))
  }

  /** Sends the browser back to the app's returnTo address (the app always asks for a fresh login). */
  private fun logout(exchange: HttpExchange) {
    val params = decodeForm(exchange.requestURI.rawQuery)
    // Here a missing client_id gets a 400, and any returnTo is followed. Auth0 takes a logout
    // without a client_id, and it only redirects to a returnTo that is among the allowed logout
    // URLs.
    if (params["client_id"] != clientId) return respond(exchange, 400, "text/plain", "Unknown client: ${params["client_id"]}")
    val returnTo = params["returnTo"] ?: return respond(exchange, 200, "text/plain", "Logged out")
    redirect(exchange, returnTo, emptyMap())
  }

  private fun jwt(claims: Map<String, Any>): String {
    val header = base64Url(gson.toJson(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to keyId)).toByteArray())
    val payload = base64Url(gson.toJson(claims).toByteArray())
    val signature = Signature.getInstance("SHA256withRSA").run {
      initSign(signingKeys.private)
      update("$header.$payload".toByteArray())
      sign()
    }
    return "$header.$payload.${base64Url(signature)}"
  }

  private fun tokenError(exchange: HttpExchange, status: Int, error: String, description: String) =
    respondJson(exchange, status, mapOf("error" to error, "error_description" to description))

  private fun redirect(exchange: HttpExchange, target: String, query: Map<String, String?>) {
    val extra = query.filterValues { it != null }.entries.joinToString("&") { "${it.key}=${encode(it.value!!)}" }
    val location = if (extra.isEmpty()) target else target + (if ('?' in target) "&" else "?") + extra
    exchange.responseHeaders.add("Location", location)
    exchange.sendResponseHeaders(302, -1)
    exchange.close()
  }

  private fun respondJson(exchange: HttpExchange, status: Int, body: Any) =
    respond(exchange, status, "application/json", gson.toJson(body))

  private fun respond(exchange: HttpExchange, status: Int, type: String, body: String) {
    val bytes = body.toByteArray()
    exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }

  private fun decodeForm(text: String?): Map<String, String> =
    text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
      URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

  private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

  private fun randomString(bytes: Int) = base64Url(ByteArray(bytes).also { random.nextBytes(it) })

  private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

  /** A JWK number is the big-endian magnitude, without BigInteger's sign byte. */
  private fun unsigned(bytes: ByteArray) = if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
}
