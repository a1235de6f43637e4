/*
 * Custom toolbar view built on the a_2 state base class with lj0, jj0 and kj0 as its three type
 * arguments, whose feature comes through the y0 delegate built from a lambda that reads
 * featureProvider. Each state passed to d puts its drawable into f0.b and shows it, while effects
 * are ignored. Attaching to a window outside edit mode passes a jj0.a_2 value to vj0.a_2.a.
 */
package com.garsavex.views.verifftoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.garsavex.sdk.internal.en0
import com.garsavex.sdk.internal.gm
import com.garsavex.sdk.internal.gn0
import com.garsavex.sdk.internal.jj0
import com.garsavex.sdk.internal.kj0
import com.garsavex.sdk.internal.lj0
import com.garsavex.sdk.internal.nb
import com.garsavex.sdk.internal.oi0
import com.garsavex.sdk.internal.qg
import com.garsavex.sdk.internal.tg
import com.garsavex.sdk.internal.un0
import com.garsavex.sdk.internal.vj0
import com.garsavex.sdk.internal.vl0
import com.garsavex.statemanagement.a_2
import com.lorvelix.me.R

class GarsavexToolbarView(
    context: Context,
    attrs: AttributeSet?
) : a_2<lj0, jj0, kj0>(context, attrs) {

    @JvmField
    val A: oi0 = if (isInEditMode) nb() else en0.c.c()

    @JvmField
    val f0: un0 = un0.a(gn0.a(this), this)

    @JvmField
    val w0: gm = if (isInEditMode) {
        gm.u.a()
    } else {
        en0.c.a()
    }

    @JvmField
    val x0: vl0 = vl0(context, w0)

    @JvmField
    val y0: tg<lj0, jj0, kj0> =
        tg({ featureProvider }, lj0::class, jj0::class, kj0::class)

    override val feature: qg<lj0, jj0, kj0> by y0

    init {
        // The logo stays hidden until d renders a state, except in previews, which show the
        // default logo at once.
        f0.b.visibility = View.INVISIBLE
        if (isInEditMode) {
            f0.b.setImageResource(R.drawable.verification_default_logo)
            f0.b.visibility = View.VISIBLE
        }
    }

    override fun a(effect: kj0) {
        // no-op
    }

    override fun d(state: lj0) {
        f0.b.apply {
            setImageDrawable(state.a())
            visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // Reports whether the branding uses the default brand icon
            vj0.a_2.a(
                this,
                jj0.a_2(
                    w0.h() == R.drawable.verification_default_logo
                )
            )
        }
    }

    /**
     * Shows the f0.c control, labels it with A.c1(), and runs function on each click; calling e
     * again replaces the earlier listener.
     */
    fun e(function: () -> Unit) {
        f0.c.apply {
            visibility = View.VISIBLE
            contentDescription = A.c1()
            setOnClickListener { function.invoke() }
            setImageDrawable(x0.d(R.drawable.verification_ic_close))
        }
    }

    companion object {
        @JvmField
        val z0 = 0
    }
}
