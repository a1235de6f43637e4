package com.lorvelix.feature.bundle;

public final class BuildConfig {
}
