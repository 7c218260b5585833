package tv.freenet.selfcare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_CI = false;
  public static final boolean IS_LOCAL = false;
  public static final String APPLICATION_ID = "tv.freenet.selfcare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean TESTING = false;
  public static final String BRANCH = "release/1.0.8";
  public static final String COMMIT_HASH = "69a36b1";
  public static final String BUILD_DATE = "1607421506810";
  public static final String VSC = "https://git.example/project/mobile-apps/android-app";
  public static final String CANONICAL_VERSION_NAME = "release/1.0.8-69a36b1";
  public static final int VERSION_CODE = 1173;
  public static final String VERSION_NAME = "1.0.8";
}
