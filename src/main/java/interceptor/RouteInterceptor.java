package interceptor;

import sdk.pendo.io.network.interfaces.b;
import sdk.pendo.io.y2.d0;
import sdk.pendo.io.y2.w;

public final class RouteInterceptor implements w{
    /**
     * Fixed at construction, so one instance sends every chain down the same branch for its whole
     * lifetime.
     */
    public final int variant;

    public RouteInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final d0 a(w.a_2 chain) {
        // variant 0 falls out of the switch and goes to b.c, every other value to b.d
        switch (this.variant) {
            default: {
                return b.d(chain);
            }
            case 0: 
                
                
        }
        return b.c(chain);
    }
}
