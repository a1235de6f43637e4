package com.lorvelix.core.sharedpreferences;

public final class BuildConfig {
}
