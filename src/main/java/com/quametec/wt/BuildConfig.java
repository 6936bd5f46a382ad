package com.quametec.wt;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
