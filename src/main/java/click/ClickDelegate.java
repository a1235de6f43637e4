/*
 * Sends each click on a view to an outside static handler, passing the clicked view along.
 */
package click;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        sdk.pendo.io.b9.a_2.b(view);
    }

}
