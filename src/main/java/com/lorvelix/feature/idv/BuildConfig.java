package com.lorvelix.feature.idv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
