package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.NumericConfig].
 */
public object NumericConfigKt {
  /**
   * Opt-in is required because DslList and DslProxy carry the OnlyForUseByGeneratedProtoCode
   * restriction from the protobuf Kotlin runtime.
   */
  @OptIn(OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.NumericConfig.Builder
  ) {
    /**
     * An empty companion gives extension functions a Dsl.Companion to attach to.
     */
    public companion object

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    public class SupportedUnitsProxy private constructor() : DslProxy()

    /**
     * The supported units of the numeric field, as a DSL list.
     */
    public val supportedUnits: DslList<BundleServiceOuterClass.Unit, SupportedUnitsProxy>
      get() = DslList(_builder.getSupportedUnitsList())

    /**
     * Adds a unit to the supported units of the numeric field.
     */
     public fun DslList<BundleServiceOuterClass.Unit, SupportedUnitsProxy>.add(value: BundleServiceOuterClass.Unit) {
      /**
       * Appends to the builder's repeated field, so duplicates are kept and later reads of
       * supportedUnits include the new unit.
       */
      _builder.addSupportedUnits(value)
    }

    /**
     * Sets the validation rules of the numeric field.
     */
    public fun setNumericValidation(value: BundleServiceOuterClass.NumericValidation) {
      // Replaces any validation message set earlier.
      _builder.setNumericValidation(value)
    }
  }
}
