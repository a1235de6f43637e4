package com.lorvelix.feature.idv;

public final class R {

  public static final class drawable {
  }
}
