package com.lorvelix.feature.notifications.api;

public final class R {
}
