/*
 * Captures a bundle DAO, a bundle, a card DAO and card, a step DAO and an item list at
 * construction. When invoked with a coroutine Continuation, it hands all of them plus that
 * continuation to insertBundleDataSuspend and returns whatever that call returns.
 */
package com.lorvelix.core.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Suspending block that forwards the bundle insert to BundleDao with the captured values
public final class BundleInsertTransaction implements Function1 {
    public final BundleDao_Impl bundleDao;
    public final Bundle bundle;
    public final CardDao cardDao;
    public final Card card;
    public final StepDao stepDao;
    public final List items;

    public BundleInsertTransaction(BundleDao_Impl bundleDao, Bundle bundle, CardDao cardDao, Card card, StepDao stepDao, ArrayList items) {
        this.bundleDao = bundleDao;
        this.bundle = bundle;
        this.cardDao = cardDao;
        this.card = card;
        this.stepDao = stepDao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        // The cast cannot fail, since the constructor only accepts an ArrayList for items.
        ArrayList list = (ArrayList) items;
        return bundleDao.insertBundleDataSuspend(bundle, cardDao, card, stepDao, list, continuation);
    }
}
