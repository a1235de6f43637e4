/*
 * Defines the PDF_ATTACHMENTS flag, keyed "PDF_ATTACHMENTS" and disabled by default.
 */
package com.lorvelix.core.flags

@FeatureAnnotation
public class PDF_ATTACHMENTS(key: String, defaultValue: Boolean): FeatureFlags(key, defaultValue) {
  public companion object {
    public val flag: PDF_ATTACHMENTS = PDF_ATTACHMENTS("PDF_ATTACHMENTS", false)
  }
}
