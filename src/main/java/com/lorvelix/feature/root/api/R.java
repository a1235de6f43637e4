package com.lorvelix.feature.root.api;

public final class R {
}
