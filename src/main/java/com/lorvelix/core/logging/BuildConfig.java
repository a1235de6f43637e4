package com.lorvelix.core.logging;

public final class BuildConfig {
}
