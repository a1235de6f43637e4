package com.lorvelix.feature.profile.api;

public final class BuildConfig {
}
