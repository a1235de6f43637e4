package com.lorvelix.core.logging

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * A [Timber.Tree] that will pipe WARN (logcat priority "5") and ERROR (logcat priority "6")
 * level logs, as well as priority -1 logs, to Crashlytics.
 */
@Singleton
class CrashlyticsLoggingTree @Inject constructor() : Timber.Tree() {

  /**
   * DEBUG, INFO and all other priorities are dropped.
   */
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Only forward priority values -1, 5 and 6
    // @see android.util.Log
    when (priority) {
      -1, Log.WARN, Log.ERROR -> {
        // A throwable, when present, is recorded before the message; the message is logged either
        // way.
        t?.let {
          FirebaseCrashlytics.getInstance().recordException(it)
        }
        FirebaseCrashlytics.getInstance().log(message)
      }
    }
  }

}
