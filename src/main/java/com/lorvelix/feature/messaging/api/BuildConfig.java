package com.lorvelix.feature.messaging.api;

public final class BuildConfig {}
