package com.lorvelix.core.flags;

public final class BuildConfig {
}
