package com.lorvelix.feature.home.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
