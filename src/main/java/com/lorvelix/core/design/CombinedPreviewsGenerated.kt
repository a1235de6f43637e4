/*
 * Defines an annotation that carries one named Compose preview configuration.
 */
package com.lorvelix.core.design

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "CombinedPreviewGenerated")
@Retention(AnnotationRetention.RUNTIME)
annotation class CombinedPreviewsGenerated()
