package com.telmetor.spokenenglishmalayalam;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
