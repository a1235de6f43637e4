package com.lorvelix.core.webview;

public final class BuildConfig {
}
