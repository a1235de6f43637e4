package com.lorvelix.core.common;

public final class R {
  public static final class string {
  }

  public static final class xml {
  }
}
