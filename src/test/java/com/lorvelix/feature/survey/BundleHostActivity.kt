package com.lorvelix.feature.survey

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.lorvelix.feature.bundle.BundleNavigationProvider
import com.lorvelix.feature.bundle.BundleRoute
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The test's host of the bundle screen, on the app's Dagger graph: a navigation host that opens the
 * bundle named by the "bundle_name" extra through BundleNavigationProvider's route, as the Home
 * tab's navigation does. BundleActivity, a BaseActivity, can't be injected until the profile
 * feature's API is bound, so this plain activity builds its Hilt activity component as Hilt's
 * activity bases do.
 */
class BundleHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
  private val components by lazy { ActivityComponentManager(this) }

  override fun componentManager() = components

  override fun generatedComponent(): Any = components.generatedComponent()

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(R.style.Theme_Lorvelix)
    super.onCreate(savedInstanceState)
    components.savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    val host = NavHostFragment()
    supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    host.navController.graph =
      host.navController.createGraph(BundleRoute(bundleName = intent.getStringExtra("bundle_name"))) {
        BundleNavigationProvider().registerRoutes(this)
      }
  }
}
