package com.lorvelix.core.common;

public final class BuildConfig {
}
