/*
 * Control ID for previews; a qualifier "main" gives the name "ComposablePreview/MAIN".
 */
package com.lorvelix.core.analytics

data class PreviewAnalyticsControlID(val qualifier: String?) : AnalyticsControlID {
  override val name: String = "ComposablePreview" + if (qualifier != null) "/${qualifier.uppercase()}" else ""

  companion object
}
