package com.lorvelix.feature.info;

public final class R {

  public static final class dimen {
  }
}
