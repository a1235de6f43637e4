/*
 * A Compose wrapper that tracks one runtime permission and passes its content a requester and the
 * current state. It persists, in a Preferences DataStore, the set of permission keys that have
 * ever been requested, and reads that set back as hasRequested. The state is recomputed whenever
 * attempts changes. The launcher's result callback and every ON_RESUME event increment attempts.
 * request() either launches the permission request or, once a request has been made and
 * isPermanentlyDenied holds, opens the app's settings page.
 */
package com.lorvelix.core.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The same name is used for the DataStore file and the SharedPreferencesMigration, so the
 * migration reads a SharedPreferences file of this name.
 */
private const val DATA_STORE_PERMISSION_FILE_KEY = "permissions_data_store"

/**
 * A corrupt file is replaced with empty preferences, which clears the requested set so
 * hasRequested reads false.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = DATA_STORE_PERMISSION_FILE_KEY,
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    ),
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, DATA_STORE_PERMISSION_FILE_KEY))
    }
)

/**
 * If a permission's key is in this set, a request for it was launched at least once, and this
 * survives process restarts.
 */
val previouslyRequestedPermissionsKey = stringSetPreferencesKey("previously_requested_permissions")

@Composable
fun LorvelixPermissionWrapper(
    scope: CoroutineScope = rememberCoroutineScope(),
    content: @Composable (PermissionRequester, PermissionState) -> Unit
) {
    // This is fixed, so every use of the wrapper tracks this single permission type.
    val permissionType: PermissionType = PermissionTypePostNotifications

    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The value is false until DataStore emits, so a request() call before the first emission
    // takes the first-request branch.
    val hasRequested = context.dataStore.data
        .map { it[previouslyRequestedPermissionsKey]?.contains(permissionType.key) ?: false }
        .collectAsState(initial = false)
    // This flag lives only in memory, and remember resets it if the composable leaves composition;
    // hasRequested is the flag that persists.
    var permissionRequested by remember { mutableStateOf(false) }

    var attempts by remember { mutableIntStateOf(0) }

    // This is keyed only on attempts, so setting permissionRequested alone does not recompute it.
    // After request(), the state moves to GrantedAfterRequest or Denied only once the callback or
    // a resume increments attempts.
    val state = remember(attempts) {
        if (permissionType.isGranted(context)) {
            if (permissionRequested) {
                PermissionState.GrantedAfterRequest
            } else {
                PermissionState.GrantedWithoutRequest
            }
        } else {
            if (permissionRequested) {
                PermissionState.Denied
            } else {
                PermissionState.NotYetGranted
            }
        }
    }

    val launcher =
        androidx.activity.compose.rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The granted flag is ignored here; incrementing attempts makes the state block
            // re-read isGranted.
            attempts++
        }

    // This is created once, but it reads the delegated state holders, so each call sees their
    // current values.
    val requester = remember {
        object : PermissionRequester {
            override fun request() {
                if (permissionRequested || hasRequested.value) {
                    if (permissionType.isPermanentlyDenied(context)) {
                        // The permission can no longer be requested in-app, so open the app's settings page
                        val intent = Intent()
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", context.packageName, null))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addCategory(Intent.CATEGORY_DEFAULT)

                        context.startActivity(intent)
                    } else {
                        permissionType.launchRequest(launcher)
                    }
                } else {
                    // DataStore edit is a suspend call, so the request launch and the write run in
                    // the coroutine.
                    scope.launch {
                        permissionType.launchRequest(launcher)
                        context.dataStore.edit { preferences ->
                            val previouslyRequested =
                                preferences[previouslyRequestedPermissionsKey] ?: setOf()
                            // The stored set is copied into a mutable set; adding a key that is
                            // already present leaves it unchanged.
                            preferences[previouslyRequestedPermissionsKey] =
                                previouslyRequested.toMutableSet().apply {
                                    add(permissionType.key)
                                }
                        }
                    }
                }
                // This is set on every branch, including the settings-page branch.
                permissionRequested = true
            }
        }
    }

    // Because the effect is keyed on lifecycle, the observer is re-registered if the owner
    // changes.
    DisposableEffect(lifecycle) {
        // Bumps the attempt counter so the permission state is re-evaluated on resume
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Returning from the settings page triggers a resume, so any change made there is
                // picked up here.
                attempts++
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    content(requester, state)
}
