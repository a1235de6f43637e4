package com.lorvelix.feature.discover.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
