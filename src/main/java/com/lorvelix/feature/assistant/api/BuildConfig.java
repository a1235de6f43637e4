package com.lorvelix.feature.assistant.api;

public final class BuildConfig {
}
