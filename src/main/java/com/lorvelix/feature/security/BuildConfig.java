package com.lorvelix.feature.security;

public final class BuildConfig {
}
