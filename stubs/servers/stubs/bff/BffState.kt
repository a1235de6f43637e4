// Stand-in for the backend's data (the "BFF" behind raldano.app.bff.api.v1): the in-memory state
// that BffServer's services read and change, loaded from bff-state.json beside this file. Tests
// read it (or set it) to see what the app sent.
package stubs.bff

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.google.protobuf.Timestamp
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import raldano.app.bff.api.v1.BundleServiceOuterClass.Bundle
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepRequest
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ContentCard
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
import raldano.app.bff.api.v1.MessagingServiceOuterClass.MessageAttachment
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional
import raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.Organization
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.UserProfile

/** The backend's state: one participant, their bundles, blobs, content cards, messages and settings. */
class BffState(json: JsonObject) {
  // ---- participant ----
  private val participant = json.getValue("participant").jsonObject
  val participantId: String = participant.getValue("id").jsonPrimitive.content
  var enrolled: Boolean = participant.getValue("enrolled").jsonPrimitive.boolean
  var profile: UserProfile = participant.getValue("profile").toProto()
  /** Research study pages by study id; a study is shown to the subject its profile overview names. */
  val researchStudyPages: Map<String, ResearchStudyPage> =
    json.getValue("researchStudyPages").jsonObject.mapValues { it.value.toProto<ResearchStudyPage>() }
  val organizations: List<Organization> = json.getValue("organizations").jsonArray.map { it.toProto() }

  // ---- password reset: the URL is given to a caller whose sign-in is fresh, i.e. whose access token
  // differs from the one last asked to sign in again; the others get these "key=value" parameters ----
  private val passwordReset = json.getValue("passwordReset").jsonObject
  val passwordResetUrl: String = passwordReset.getValue("url").jsonPrimitive.content
  val reauthenticationParams: List<String> =
    passwordReset.getValue("reauthenticationParams").jsonArray.map { it.jsonPrimitive.content }
  /** The access token that was last asked to sign in again, until a fresh one asks for the URL. */
  var reauthenticationRequestedFor: String? = null

  // ---- bundles: the to-do feed; a bundle leaves it once its last submittable step is completed ----
  val texts: Map<String, String> = json.getValue("texts").jsonObject.mapValues { it.value.jsonPrimitive.content }
  val bundles: MutableMap<String, Bundle> = json.getValue("bundles").jsonArray
    .map { it.toProto<Bundle>() }.associateByTo(LinkedHashMap()) { it.name }
  val completedBundles: MutableMap<String, Bundle> = LinkedHashMap()
  /** Every UpdateStep request accepted, in order. */
  val stepUpdates: MutableList<UpdateStepRequest> = ArrayList()

  // ---- blobs by (name, blob key) ----
  val blobs: Map<Pair<String, String>, ByteString> = json.getValue("blobs").jsonArray.associate {
    val blob = it.jsonObject
    (blob.getValue("name").jsonPrimitive.content to blob.getValue("blobKey").jsonPrimitive.content) to
      bytes(blob.getValue("rawBlob").jsonPrimitive.content)
  }

  // ---- discover ----
  val contentCards: List<ContentCard> = json.getValue("contentCards").jsonArray.map { it.toProto() }
  /** How many times the app listed the content cards. */
  val contentCardListings = AtomicInteger()
  /** The ids of the content cards the participant interacted with, in order. */
  val contentCardInteractions: MutableList<String> = ArrayList()

  // ---- messaging: threads, their messages newest first, attachments by name ----
  private val messaging = json.getValue("messaging").jsonObject
  var pageSize: Int = messaging.getValue("pageSize").jsonPrimitive.int
  val linkPreviewAllowlist: MutableList<String> =
    messaging.getValue("linkPreviewAllowlist").jsonArray.mapTo(ArrayList()) { it.jsonPrimitive.content }
  val professionals: Map<String, Professional> =
    messaging.getValue("professionals").jsonArray.map { it.toProto<Professional>() }.associateBy { it.id }
  val threads: MutableMap<String, Thread> = messaging.getValue("threads").jsonArray
    .map { it.toProto<Thread>() }.associateByTo(LinkedHashMap()) { it.id }
  val messages: MutableMap<String, MutableList<Message>> = LinkedHashMap()
  val attachments: MutableMap<String, MessageAttachment> = LinkedHashMap()
  /** What a create request answered, by request id, so that a repeated request creates nothing more. */
  val createdByRequestId: MutableMap<String, MessageLite> = HashMap()

  // ---- notification preferences by channel, and push tokens by device ----
  val notificationPreferences: MutableMap<NotificationChannel, NotificationUserPreference> =
    json.getValue("notificationPreferences").jsonArray.map { it.toProto<NotificationUserPreference>() }
      .associateByTo(LinkedHashMap()) { it.channel }
  /** Registered push tokens by device uuid. */
  val registeredTokens: MutableMap<String, String> = LinkedHashMap()

  init {
    bundles.replaceAll { _, bundle -> withStatusText(bundle) }
    for (message in messaging.getValue("messages").jsonArray.map { it.toProto<Message>() }) {
      message.payload.attachmentsList.forEach { attachments[it.name] = it }
      messages.getOrPut(message.threadId) { ArrayList() }.add(message)
    }
    messages.values.forEach { list -> list.sortByDescending { it.sentTime.seconds } }
    threads.replaceAll { id, thread -> thread.toBuilder().setLastMessage(messages.getValue(id).first()).build() }
  }

  /** The bundle with its task card's status text worked out from its steps' statuses. */
  fun withStatusText(bundle: Bundle): Bundle {
    val done = bundle.stepsList.count { it.status == StepStatus.STEP_STATUS_COMPLETED }
    val started = done > 0 || bundle.stepsList.any { it.status == StepStatus.STEP_STATUS_IN_PROGRESS }
    val text = if (started) texts.getValue("stepsDone").format(done, bundle.stepsCount) else texts.getValue("notStarted")
    return bundle.toBuilder().setTaskCard(bundle.taskCard.toBuilder().setStatusText(text)).build()
  }

  companion object {
    /** The starting state, read from bff-state.json. */
    fun load(): BffState = BffState(Json.parseToJsonElement(resource("bff-state.json").toStringUtf8()).jsonObject)

    private fun resource(name: String): ByteString =
      ByteString.copyFrom(checkNotNull(BffState::class.java.getResourceAsStream(name)) { "no $name beside BffState" }.use { it.readBytes() })

    /** "file:NAME" reads the file NAME beside this one; any other text stands for its UTF-8 bytes. */
    private fun bytes(text: String): ByteString =
      if (text.startsWith("file:")) resource(text.removePrefix("file:")) else ByteString.copyFromUtf8(text)

    private inline fun <reified T : MessageLite> JsonElement.toProto(): T = proto(T::class.java, this)

    /**
     * Builds a protobuf-lite message from a JSON object keyed by its fields' lowerCamelCase names,
     * through the builder's own setters: an array adds to a repeated field, an object fills a map
     * field or a message, a string names an enum constant, bytes (see [bytes]) or, for a Timestamp,
     * an ISO-8601 instant.
     */
    private fun <T : MessageLite> proto(type: Class<T>, json: JsonElement): T {
      val builder = type.getMethod("newBuilder").invoke(null)
      val setters = builder.javaClass.methods.filter { method -> method.parameterTypes.none { it.name.endsWith("\$Builder") } }
      for ((key, value) in json.jsonObject) {
        val field = key.replaceFirstChar { it.uppercase() }
        fun setter(prefix: String, arity: Int) = setters.singleOrNull { it.name == prefix + field && it.parameterCount == arity }
        val put = setter("put", 2)
        when {
          value is JsonArray -> checkNotNull(setter("add", 1)) { "${type.simpleName} has no repeated field $key" }
            .let { add -> value.forEach { add.invoke(builder, convert(add.parameterTypes[0], it)) } }
          put != null -> value.jsonObject.forEach { (k, v) -> put.invoke(builder, k, convert(put.parameterTypes[1], v)) }
          else -> checkNotNull(setter("set", 1)) { "${type.simpleName} has no field $key" }
            .let { set -> set.invoke(builder, convert(set.parameterTypes[0], value)) }
        }
      }
      return type.cast(builder.javaClass.getMethod("build").invoke(builder))
    }

    private fun convert(type: Class<*>, json: JsonElement): Any = when {
      type == String::class.java -> json.jsonPrimitive.content
      type == Boolean::class.javaPrimitiveType -> json.jsonPrimitive.boolean
      type == Int::class.javaPrimitiveType -> json.jsonPrimitive.int
      type == Long::class.javaPrimitiveType -> json.jsonPrimitive.long
      type == Double::class.javaPrimitiveType -> json.jsonPrimitive.double
      type == ByteString::class.java -> bytes(json.jsonPrimitive.content)
      type.isEnum -> type.getMethod("valueOf", String::class.java).invoke(null, json.jsonPrimitive.content)
      type == Timestamp::class.java && json !is JsonObject -> Instant.parse(json.jsonPrimitive.content).toTimestamp()
      else -> proto(type.asSubclass(MessageLite::class.java), json)
    }

    fun Instant.toTimestamp(): Timestamp = Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()
  }
}
