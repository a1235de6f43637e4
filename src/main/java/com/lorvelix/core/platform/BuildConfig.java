package com.lorvelix.core.platform;

public final class BuildConfig {
}
