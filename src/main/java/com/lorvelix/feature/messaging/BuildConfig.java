package com.lorvelix.feature.messaging;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
