package com.lorvelix.feature.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
