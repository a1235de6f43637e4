package com.lorvelix.feature.home;

public final class R {
  public static final class drawable {
  }
}
