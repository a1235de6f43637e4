package com.lorvelix.feature.common;

public final class BuildConfig {
}
