/*
 * Builds the ClientHeader that identifies the calling app: the context's current locale as a
 * language tag, its version name, and the Android platform type.
 */
package com.lorvelix.core.protos.serviceclient

import android.content.Context
import com.lorvelix.core.common.getLocale
import com.lorvelix.core.common.getVersionName
import raldano.app.bff.api.v1.ClientHeaderOuterClass.ClientHeader

object ClientUtils {
  /**
   * A new header is built on every call, so the locale is read fresh each time.
   */
  fun buildClientHeader(context: Context): ClientHeader =
    ClientHeader.newBuilder()
      .setLanguageTag(
        context.getLocale().toLanguageTag()
      )
      .setAppVersion(context.getVersionName())
      .setPlatformType(ClientHeader.PlatformType.ANDROID)
      .build()
}
