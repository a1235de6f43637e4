package com.lorvelix.core.interactiontracker;

public final class R {
}
