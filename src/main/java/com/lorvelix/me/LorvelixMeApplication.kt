package com.lorvelix.me

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/** The application: it owns the Dagger graph and hands WorkManager the Hilt worker factory. */
@HiltAndroidApp
class LorvelixMeApplication : Hilt_LorvelixMeApplication(), Configuration.Provider {
  @Inject lateinit var workerFactory: HiltWorkerFactory

  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
