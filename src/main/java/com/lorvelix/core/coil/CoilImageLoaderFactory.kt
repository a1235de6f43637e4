/*
 * Builds the app's Coil ImageLoader from the startup workflow's context, dispatchers and RPC image
 * getters. It registers the RPC keyer, the RPC fetcher and the large-image decoder, and sends log
 * output to CoilLogger. Fetching runs on the IO dispatcher, and the main and interceptor work run
 * on the default dispatcher.
 */
package com.lorvelix.core.coil

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.common.collect.ImmutableSet

class CoilImageLoaderFactory(private val workflow: CoilStartupWorkflow) : ImageLoaderFactory {
  override fun newImageLoader(): ImageLoader {
    val context = workflow.context
    return ImageLoader.Builder(context)
      .dispatcher(workflow.defaultDispatcher)
      .fetcherDispatcher(workflow.ioDispatcher)
      .interceptorDispatcher(workflow.defaultDispatcher)
      .components {
        add(CoilRpcKeyer())
        // The getters are copied into an ImmutableSet, which keeps the workflow's iteration order
        // for the fetcher's first-match lookup.
        add(
          CoilRpcFetcher.Factory(ImmutableSet.copyOf(workflow.rpcImageGetters)),
        )
        add(CoilLargeImageDecoder.Factory(context))
      }
      .logger(CoilStartupWorkflow.CoilLogger())
      .build()
  }
}
