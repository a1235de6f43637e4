/*
 * Hosts the bundle flow in an activity with no toolbar. It inflates a fragment container into the
 * base layout's content area and, on first creation only, places BundleFragment in that container.
 */
package com.lorvelix.feature.bundle

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentContainerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BundleActivity : Hilt_BundleActivity() {
    @LayoutRes
    private val layoutResId: Int = R.layout.bundle_activity

    override val hasToolbar = false

    override val contentLayoutId: Int
        @LayoutRes get() = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because attachToRoot is false, inflate returns the root of activity_bottom_nav rather
        // than the parent, which is what the cast below depends on. The view is then added by
        // hand.
        val container = layoutInflater.inflate(
            R.layout.activity_bottom_nav,
            baseBinding.contentViewContainer, /* attachToRoot= */ false
        )
        baseBinding.contentViewContainer.addView(container)
        val navHost = container as FragmentContainerView
        // BundleFragment reads the bundle_id or bundle_name extra and hands its result back here.
        if (savedInstanceState == null) {
            // This skips the transaction after recreation, because the fragment manager restores
            // the existing BundleFragment itself and replacing it would throw away that restored
            // fragment.
            supportFragmentManager.beginTransaction().replace(navHost.id, BundleFragment::class.java, null).commit()
        }
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
