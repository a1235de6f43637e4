package com.lorvelix.core.data;

public final class R {
}
