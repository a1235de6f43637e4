package com.lorvelix.core.permissions;

public final class R {
}
