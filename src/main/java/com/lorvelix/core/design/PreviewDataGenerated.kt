package com.lorvelix.core.design

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Marks data generated for previews. */
@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewDataGenerated
