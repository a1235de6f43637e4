package com.lorvelix.feature.setup;

public final class BuildConfig {
}
