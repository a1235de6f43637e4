/*
 * One callback object that plugs into several listener interfaces; the int kind fixed at
 * construction decides which static handler each callback reaches. accept and test switch on kind
 * and pass their argument to a command handler or a predicate. onFailure switches on kind to log
 * one of three FCM token failure messages. create ignores kind and always defers to
 * TransportRegistrar.a. Every method reads the same kind, so a value matched in one switch falls
 * to the default branch of the others.
 */
package com.lorvelix.feature.notifications;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.lorvelix.core.logging.LorvelixLogger;

import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandDispatcher;
import sdk.pendo.io.actions.VisualGuideBase;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.r5.e;
import sdk.pendo.io.r5.j_2;

// Shared callback class; kind selects which handler a call is routed to.
public final class ActionDispatcher implements OnFailureListener, ComponentFactory, j_2, e {
    /**
     * There is no range check: any int is accepted, and values with no case take each method's
     * default branch.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 16 and 17 go to PendoCommandDispatcher, kinds 6 and 13 cast the argument to
        // Boolean, and kind 12 passes it uncast. For example, kind 22 casts obj to PendoCommand
        // and calls PendoGlobalCommandHandler.l. An argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 6:
                sdk.pendo.io.a_2.g((Boolean) obj);
                return;
            case 12:
                ActivationManager.b(obj);
                return;
            case 13:
                GuidesManager.i((Boolean) obj);
                return;
            case 16:
                PendoCommandDispatcher.a((PendoCommand) obj);
                return;
            case 17:
                PendoCommandDispatcher.b((PendoCommand) obj);
                return;
            case 21:
                PendoGlobalCommandHandler.k((PendoCommand) obj);
                return;
            case 22:
                PendoGlobalCommandHandler.l((PendoCommand) obj);
                return;
            case 23:
                PendoGlobalCommandHandler.g((PendoCommand) obj);
                return;
            case 24:
                PendoGlobalCommandHandler.e((PendoCommand) obj);
                return;
            case 26:
                PendoGlobalCommandHandler.i((PendoCommand) obj);
                return;
            case 27:
                PendoGlobalCommandHandler.a((PendoCommand) obj);
                return;
            case 28:
                PendoGlobalCommandHandler.j((PendoCommand) obj);
                return;
            default:
                // Kinds without a case here, such as 0 or 4, reach this branch and must supply a
                // PendoCommand.
                PendoGlobalCommandHandler.h((PendoCommand) obj);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 0 logs the delete failure, kind 1 the registration failure, and any other kind, 2
        // for example, the unregistration failure. The exception is passed along as the cause.
        switch (this.kind) {
            case 0:
                LorvelixLogger.logErrorWithCause("Failed to delete FCM token from Firebase", exc);
                return;
            case 1:
                LorvelixLogger.logErrorWithCause("Failed to get FCM token for registration", exc);
                return;
            default:
                LorvelixLogger.logErrorWithCause("Failed to get FCM token for unregistration", exc);
                return;
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }

    @Override
    public boolean test(Object obj) {
        // Most branches cast to Boolean. Kinds 14 and 15 pass the object uncast to GuidesManager,
        // and an unmatched kind such as 3 goes to PendoGlobalCommandHandler.c.
        switch (this.kind) {
            case 4:
                return PendoGuideVisualActivity.t((Boolean) obj);
            case 5:
                return sdk.pendo.io.a_2.o((Boolean) obj);
            case 7:
                return sdk.pendo.io.a_2.p((Boolean) obj);
            case 8:
                return sdk.pendo.io.a_2.l((Boolean) obj);
            case 9:
                return sdk.pendo.io.a_2.j((Boolean) obj);
            case 10:
                return sdk.pendo.io.a_2.i((Boolean) obj);
            case 11:
                return sdk.pendo.io.a9.a_2.c((Boolean) obj);
            case 14:
                return GuidesManager.j(obj);
            case 15:
                return GuidesManager.c(obj);
            case 18:
                return VisualGuideBase.b((Boolean) obj);
            case 19:
                return VisualGuideBase.h((Boolean) obj);
            case 20:
                return VisualGuideBase.f((Boolean) obj);
            default:
                return PendoGlobalCommandHandler.c((Boolean) obj);
        }
    }
}
