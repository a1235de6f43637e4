package com.lorvelix.feature.security.api;

public final class R {
}
