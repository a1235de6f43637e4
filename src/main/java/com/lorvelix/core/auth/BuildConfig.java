package com.lorvelix.core.auth;

public final class BuildConfig {
}
