package com.calraria.goldworker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
