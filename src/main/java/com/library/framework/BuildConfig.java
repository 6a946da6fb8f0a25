package com.library.framework;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
