package com.lorvelix.feature.discover;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
