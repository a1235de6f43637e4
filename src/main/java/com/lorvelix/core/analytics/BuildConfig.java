package com.lorvelix.core.analytics;

public final class BuildConfig {
}
