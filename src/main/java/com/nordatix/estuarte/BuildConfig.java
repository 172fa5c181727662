package com.nordatix.estuarte;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
