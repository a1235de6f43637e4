package com.lorvelix.core.auth;

public final class R {
  public static final class string {
  }
}
