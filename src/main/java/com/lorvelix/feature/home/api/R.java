package com.lorvelix.feature.home.api;

public final class R {
}
