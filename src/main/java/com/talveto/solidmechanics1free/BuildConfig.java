package com.talveto.solidmechanics1free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
