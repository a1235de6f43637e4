package com.lorvelix.feature.notifications

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class NotificationsModule {

  companion object
}
