/*
 * Scope for assembling a messaging Thread. id, title, patientId, organizationId and lastMessage
 * each map to one getter and one setter on the wrapped Thread.Builder, which holds all state. Call
 * _create with a builder, assign fields in any order, and _build returns a Thread from the
 * builder's state at that point.
 */
package raldano.app.bff.api.v1

/**
 * Protobuf type `Thread`
 */
object ThreadKt {
  /**
   * Builder scope for Thread. Each property writes straight through to the wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread.Builder): Dsl = Dsl(builder)
    }

    /**
     * _build can be called more than once, and each call returns a message built from the builder
     * as it then stands.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.MessagingServiceOuterClass.Thread = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    var patientId: kotlin.String
      @JvmName("getPatientId")
      get() = _builder.getPatientId()
      @JvmName("setPatientId")
      set(value) {
        _builder.setPatientId(value)
      }
    var organizationId: kotlin.String
      @JvmName("getOrganizationId")
      get() = _builder.getOrganizationId()
      @JvmName("setOrganizationId")
      set(value) {
        _builder.setOrganizationId(value)
      }
    /**
     * lastMessage holds a whole Message, and reading it when unset gives the Message default
     * instance rather than null.
     */
    var lastMessage: raldano.app.bff.api.v1.MessagingServiceOuterClass.Message
      @JvmName("getLastMessage")
      get() = _builder.getLastMessage()
      @JvmName("setLastMessage")
      set(value) {
        _builder.setLastMessage(value)
      }
  }
}
