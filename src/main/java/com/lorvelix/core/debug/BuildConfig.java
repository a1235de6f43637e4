package com.lorvelix.core.debug;

public final class BuildConfig {
}
