package com.lorvelix.feature.assistant;

public final class BuildConfig {
}
