package com.lorvelix.core.coil;

public final class R {
}
