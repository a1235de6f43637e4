package com.lorvelix.feature.consent;

public final class BuildConfig {
}
