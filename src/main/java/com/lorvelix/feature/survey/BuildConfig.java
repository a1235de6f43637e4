package com.lorvelix.feature.survey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
