package com.tordebex.ekranyak;

/** Automatic generated class. DO NOT modify. */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
