package com.lorvelix.feature.notifications;

public final class BuildConfig {}
