package com.lorvelix.feature.profile;

public final class BuildConfig {
}
