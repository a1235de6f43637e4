/*
 * Wraps a Professional builder so id and name are set as properties that write straight through,
 * then builds it.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl for `Professional`: each property writes through to the wrapped builder.
 */
public object ProfessionalKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional.Builder
  ) {
    /**
     * Only entry to the private constructor; PublishedApi lets the public inline builder function
     * call this internal factory.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional.Builder): Dsl = Dsl(builder)
    }

    /**
     * Every property write already reached the builder, so building here captures all of them.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.MessagingServiceOuterClass.Professional = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
  }
}
