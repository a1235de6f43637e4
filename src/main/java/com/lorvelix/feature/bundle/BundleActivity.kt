package com.lorvelix.feature.bundle

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentContainerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BundleActivity : Hilt_BundleActivity() {
    @LayoutRes
    private val layoutResId: Int = R.layout.activity_bundle

    override val hasToolbar = false

    override val contentLayoutId: Int
        @LayoutRes get() = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-nav layout is inflated detached but against the content container, so it gets
        // that container's layout params before being added to it.
        val container = layoutInflater.inflate(
            R.layout.activity_bottom_nav,
            baseBinding.contentContainer, /* attachToRoot= */ false
        )
        baseBinding.contentContainer.addView(container)
        val navHost = container as FragmentContainerView
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
