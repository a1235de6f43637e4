package com.lorvelix.core.design;

public final class BuildConfig {
}
