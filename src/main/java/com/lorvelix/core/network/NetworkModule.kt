package com.lorvelix.core.network

import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.grpc.Channel
import java.util.Optional
import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
  @Provides
  fun providesHtmlDocumentFetcher(fetcher: JsoupHtmlDocumentFetcher): HtmlDocumentFetcher = fetcher

  @Provides
  fun providesNetworkMonitor(monitor: ConnectivityManagerNetworkMonitor): NetworkMonitor = monitor

  /** The service clients' channel: the one bound under [ChannelOverride] if any, else [RpcConfig]'s. */
  @Provides
  fun providesChannel(@ChannelOverride override: Optional<Channel>, rpcConfig: RpcConfig): Channel =
    override.orElse(rpcConfig.channel)

  /**
   * A Dagger qualifier, kept at runtime, that separates bindings of the same type.
   */
  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class ChannelOverride

  @Module
  @InstallIn(SingletonComponent::class)
  abstract class OptionalBindingsModule {
    /** A channel bound under [ChannelOverride] replaces the one built from [RpcConfig]. */
    @BindsOptionalOf @ChannelOverride abstract fun bindChannelOverride(): Channel
  }
}
