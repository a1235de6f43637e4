package com.lorvelix.core.coil;

public final class BuildConfig {
}
