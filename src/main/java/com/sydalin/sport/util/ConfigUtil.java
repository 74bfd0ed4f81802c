/*
 * Process-wide settings kept as mutable static fields with defaults. Any code can write them and
 * readers see the current value; the tests rely on this when they set a field before starting a
 * screen.
 */
package com.sydalin.sport.util;

/**
 * The app's settings. Java, so that the field jpushKey and getJpushKey() can stand side by side
 * as the activities call them.
 */
public final class ConfigUtil {
  private ConfigUtil() {
  }

  /**
   * With updateForceEnabled set, the main screen shows updateMessage and, on confirm, opens
   * updateVersionUrl instead of loading a page.
   */
  public static boolean updateForceEnabled = false;
  public static String updateMessage = "";
  public static String updateVersionUrl = "";

  /**
   * loadingText is copied into the loading overlay's label when the main screen starts.
   */
  public static boolean loadingEnabled = true;
  public static String loadingText = "";
  public static boolean bottomTabEnable = true;
  public static boolean processBarEnable = true;
  public static boolean verticalScrollEnable = true;

  /** "rgba(r, g, b, a)", or empty for no tint. */
  public static String tinColor = "";
  /**
   * Same format as tinColor; the main screen uses it under the night theme instead of tinColor.
   */
  public static String tinColorDark = "";

  public static boolean selectTextEnable = true;
  /** JS statements separated by ';'. */
  public static String selectTextJs = "";

  /** With typeR the app opens urlR as it is; otherwise urlB with the uuid parameters. */
  public static boolean typeR = false;
  /**
   * Both default to the same local address.
   */
  public static String urlR = "http://localhost:8080/";
  public static String urlB = "http://localhost:8080/";

  /** The stored push extra, a JSON object, or empty. */
  public static String jpushKey = "";

  public static String getJpushKey() {
    return jpushKey;
  }
}
