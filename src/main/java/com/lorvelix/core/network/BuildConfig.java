package com.lorvelix.core.network;

public final class BuildConfig {
}
