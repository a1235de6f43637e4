package com.lorvelix.core.flags

/** Annotate flag classes with [FeatureAnnotation] to generate the flag and key retrieval code. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class FeatureAnnotation
