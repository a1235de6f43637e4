package com.lorvelix.core.blob;

public final class R {
}
