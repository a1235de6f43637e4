package com.lorvelix.feature.setup.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
