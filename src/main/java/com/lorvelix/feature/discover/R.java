package com.lorvelix.feature.discover;

public final class R {
  public static final class drawable {
  }
}
