/*
 * Builder scope for TaskCard that holds a TaskCard.Builder. dueDate (a DueDate message) and
 * statusText pass reads and writes to the builder. _create makes the scope, and _build snapshots
 * it into a TaskCard.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `TaskCard`
 */
object TaskCardKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TaskCard.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.TaskCard.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.TaskCard = _builder.build()

    var dueDate: raldano.app.bff.api.v1.BundleServiceOuterClass.DueDate
      @JvmName("getDueDate")
      get() = _builder.getDueDate()
      @JvmName("setDueDate")
      set(value) {
        _builder.setDueDate(value)
      }
    /**
     * setDefaultStatusText in TaskCardKtKt assigns this property, and any value set afterwards
     * replaces it.
     */
    var statusText: kotlin.String
      @JvmName("getStatusText")
      get() = _builder.getStatusText()
      @JvmName("setStatusText")
      set(value) {
        _builder.setStatusText(value)
      }
  }
}
