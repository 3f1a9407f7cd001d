package zenlabex.com;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "zenlabex.com";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 233;
    public static final String VERSION_NAME = "2.3.3";
}
