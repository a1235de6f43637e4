package com.lorvelix.feature.survey;

public final class R {
  public static final class layout {}

  public static final class id {}

  public static final class style {}
}
