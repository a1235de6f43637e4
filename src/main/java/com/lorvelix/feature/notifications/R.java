package com.lorvelix.feature.notifications;

public final class R {
  public static final class drawable {}
}
