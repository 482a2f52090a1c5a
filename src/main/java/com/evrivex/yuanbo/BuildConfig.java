package com.evrivex.yuanbo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
