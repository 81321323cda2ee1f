package com.lanridex.android;

/**
 * Build constants (what the Android Gradle plugin would generate). ENV names the PaiEnv that the
 * build is pointed at; an empty name leaves the choice to PaiEnvConfig's default.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.lanridex.android";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 36301;
    public static final String VERSION_NAME = "3.63.1";
    public static final String ENV = "";

    private BuildConfig() {
    }
}
