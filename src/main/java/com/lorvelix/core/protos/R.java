package com.lorvelix.core.protos;

public final class R {
}
