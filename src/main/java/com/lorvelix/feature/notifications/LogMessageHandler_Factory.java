/*
 * Factory for LogMessageHandler, which has no dependencies. create returns one shared factory, and
 * each get builds a new handler.
 */
package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogMessageHandler_Factory implements Factory<LogMessageHandler> {
  @Override
  public LogMessageHandler get() {
    return newInstance();
  }

  public static LogMessageHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogMessageHandler newInstance() {
    return new LogMessageHandler();
  }

  /**
   * This holder class is public. It initializes the shared factory on first access, thread-safely,
   * through class initialization.
   */
  public static final class InstanceHolder {
    static final LogMessageHandler_Factory INSTANCE = new LogMessageHandler_Factory();
  }
}
