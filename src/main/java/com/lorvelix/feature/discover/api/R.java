package com.lorvelix.feature.discover.api;

@SuppressWarnings("unused")
public final class R {
}
