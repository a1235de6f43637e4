package androidx.room

import android.os.RemoteException
import android.util.Log

class MultiInstanceCallbackTask(val client: MultiInstanceInvalidationClient, val kind: Int) : Runnable {

    public override fun run() {
        // Kind 0 registers through client.f; every other kind hands the observer to client.b.c.
        when (this.kind) {
            0 ->
                try {
                    val service = client.f
                    // With no service, neither d is set nor the observer added.
                    if (service != null) {
                        client.d = service.E(client.g, client.a)
                        client.b.a(client.observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            else ->
                client.b.c(client.observer)
        }
    }
}
