package com.lorvelix.core.data

/** Defines the names of Room's tables. */
public class Table {
  /**
   * These are internal, so only this module's annotations and queries can name the tables.
   */
  public companion object {
    /** The name of the Card table. */
    internal const val TABLE_CARDS = "card"

    /** The name of the Bundle table. */
    internal const val TABLE_BUNDLES = "bundle"

    /** The name of the Steps table. */
    internal const val TABLE_STEPS = "step"
  }
}
