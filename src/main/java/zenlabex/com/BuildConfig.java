package zenlabex.com;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "zenlabex.com";
    public static final String BUILD_TYPE = "release";
    // Field from default config.
    public static final int VERSION_CODE = 233;
    public static final String VERSION_NAME = "2.3.3";
}
