package com.lorvelix.feature.setup.api;

/**
 * AAPT generated list of resource IDs.
 */
public final class R {
}
