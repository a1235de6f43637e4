package com.lorvelix.core.permissions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LorvelixPermissionWrapperTest {
  private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
  private val activity = controller.get()
  private var state: PermissionState? = null
  private lateinit var requester: PermissionRequester

  private fun show() {
    activity.setContent {
      LorvelixPermissionWrapper { permissionRequester, permissionState ->
        requester = permissionRequester
        state = permissionState
      }
    }
    settle()
  }

  // Gives the DataStore's IO work real time to land, and runs what it posts to the main looper
  // before the test ends: Compose's shared UI dispatcher stalls for later tests if a post is lost.
  private fun settle() = repeat(5) {
    Thread.sleep(20)
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
  }

  @After
  fun finish() {
    controller.pause().stop().destroy()
    settle()
  }

  @Test
  fun alreadyGrantedPermissionIsGrantedWithoutRequest() {
    shadowOf(activity.application).grantPermissions(POST_NOTIFICATIONS)
    show()
    assertEquals(PermissionState.GrantedWithoutRequest, state)
  }

  @Test
  fun deniedRequestLeadsToTheAppSettingsAndAGrantThereCountsOnResume() {
    // Askable, as before a first request or after one denial: the stored "requested" mark outlives
    // a test in this process, so an earlier test may have left it set.
    shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
    show()
    assertEquals(PermissionState.NotYetGranted, state)

    requester.request()
    settle()
    val request = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
    @Suppress("DEPRECATION")
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
    settle()
    assertEquals(PermissionState.Denied, state)
    shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, false)

    // Asked before and no rationale to show: the system won't ask again, so the settings open.
    requester.request()
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    shadowOf(activity.application).grantPermissions(POST_NOTIFICATIONS)
    controller.pause().resume()
    settle()
    assertEquals(PermissionState.GrantedAfterRequest, state)
  }
}
