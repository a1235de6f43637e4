package com.lorvelix.feature.root;

public final class BuildConfig {
}
