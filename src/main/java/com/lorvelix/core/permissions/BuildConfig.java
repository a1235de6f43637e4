package com.lorvelix.core.permissions;

public final class BuildConfig {
}
