package io.nekohasekai.sfa;

public final class BuildConfig {
    public static final String APPLICATION_ID = "io.ngvpn.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "other";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "0.1.3";
    public static final String UPDATE_MANIFEST_URL = "https://vpn.currenthost.example/app/latest.json";
}
