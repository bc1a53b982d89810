package com.belrovo.afpro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.belrovo.afpro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 80;
    public static final String VERSION_NAME = "2.7.1";
}
