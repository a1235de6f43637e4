@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.room

import android.os.RemoteException
import android.util.Log

class MultiInstanceCallbackTask(val client: MultiInstanceInvalidationClient, val kind: Int) : Runnable {

    public override fun run() {
        // Kind 0 registers through client.service; every other kind hands the observer to removeObserver.
        when (this.kind) {
            0 ->
                try {
                    val service = client.service
                    // With no service, neither clientId is set nor the observer added.
                    if (service != null) {
                        client.clientId = service.registerCallback(client.callback, client.name)
                        client.invalidationTracker.addObserver(client.observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            else ->
                client.invalidationTracker.removeObserver(client.observer)
        }
    }
}
