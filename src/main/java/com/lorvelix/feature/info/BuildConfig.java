package com.lorvelix.feature.info;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
