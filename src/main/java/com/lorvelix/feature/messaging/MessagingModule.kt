/*
 * Wires messaging into the singleton component. One plain binding exposes MessagingFeatureApiImpl
 * as MessagingFeatureApi. Five @IntoSet bindings add messaging's logout workflow, cloud message
 * handler, RPC image getter, navigation provider and deep link destination to sets that other
 * features also fill. Whoever injects such a set gets these entries beside the others.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.platform.CloudMessageHandler
import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.LogoutWorkflow
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.core.platform.RPCImageGetter
import com.lorvelix.feature.messaging.api.MessagingFeatureApi
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Hands the messaging feature's parts to the app: its API and its entries in the shared sets. */
@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingModule {
  @Binds @IntoSet
  abstract fun bindLogoutWorkflow(workflow: ClearMessagingPreferencesLogoutWorkflow): LogoutWorkflow

  @Binds @IntoSet
  abstract fun bindCloudMessageHandler(handler: MessagingFCMHandler): CloudMessageHandler

  @Binds @IntoSet
  abstract fun bindRpcImageGetter(getter: MessagingRPCImageGetter): RPCImageGetter

  @Binds
  abstract fun bindMessagingFeatureApi(api: MessagingFeatureApiImpl): MessagingFeatureApi

  @Binds @IntoSet
  abstract fun bindNavigationProvider(provider: MessagingNavigationProvider): NavigationProvider

  @Binds @IntoSet
  abstract fun bindDeepLinkDestination(destination: MessagingDeepLinkDestination): DeepLinkDestination
}
