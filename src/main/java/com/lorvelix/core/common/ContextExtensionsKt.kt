package com.lorvelix.core.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.lorvelix.core.logging.LorvelixLogger
import java.util.Locale

/**
 * Extension function to use the first value in a LocaleList, and falls back to default if there are no values within the
 * LocaleList.
 */
fun Context.getLocale(): Locale {
  val localeList = resources.configuration.locales
  // An empty locale list falls back to the JVM default locale.
  return if (localeList.isEmpty) Locale.getDefault() else localeList[0]
}

/** Returns the version name as defined by [PackageInfo.versionName], i.e.
 *
 * ```
 * android:versionName="1.0.0"
 * ```
 *
 * @returns [String] the version name, or empty string no package info is found */
@Suppress("DEPRECATION")
fun Context.getVersionName(): String {
  // Stays empty when the package lookup fails, so callers always get a non-null string.
  var version = ""
  try {
    // API 33 and above use the PackageInfoFlags overload. Older releases use the int-flag
    // overload, which the suppression covers.
    val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
      packageManager.getPackageInfo(packageName, 0)
    }
    // versionName may be null when the manifest sets none.
    version = pInfo.versionName ?: ""
  } catch (e: PackageManager.NameNotFoundException) {
    LorvelixLogger.logErrorWithCause(cause = e, message = "Failed to find version name - invalid package name: $packageName")
  } catch (e: NullPointerException) {
    LorvelixLogger.logErrorWithCause(cause = e, message = "Failed to find version name - invalid package name: $packageName")
  }
  return version
}

/**
 * Returns if the network is available, or false if no network is available.
 * @return Boolean True if the network is available, otherwise false.
 */
fun Context.isNetworkAvailable(): Boolean {
  val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  // False when there is no active network or its capabilities are unknown.
  connectivityManager.activeNetwork?.let { network ->
    connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
      return (
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        )
    }
  }
  // Transports other than Wi-Fi and cellular, such as Ethernet, also end here and report no
  // network.
  return false
}

/** Display a toast within the [Context]. */
fun Context.showToast(@StringRes messageResId: Int) {
  Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show()
}

/** Hides the soft keyboard from the view that has focus in this [Activity], if any. */
fun Activity.hideKeyboard() {
  val view = currentFocus ?: return
  getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
