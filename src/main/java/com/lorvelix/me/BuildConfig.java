package com.lorvelix.me;

public final class BuildConfig {
}
