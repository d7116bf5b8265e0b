/*
 * Holds fixed build constants for a release build with no flavor: the debug flag off, the library
 * package name, its deprecated alias, the version code and the version name.
 */
package buildinfo;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bigkoo.pickerview";
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.bigkoo.pickerview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "4.1.9";
}
