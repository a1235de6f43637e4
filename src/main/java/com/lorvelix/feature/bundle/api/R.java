package com.lorvelix.feature.bundle.api;

public final class R {
}
