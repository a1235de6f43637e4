/*
 * Callable whose call() always throws a NullPointerException via throw null.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

class StepDao_Impl$15 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
