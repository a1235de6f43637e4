package com.lorvelix.feature.common;

public final class R {

    public static final class id {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class plurals {
    }

    public static final class string {
    }
}
