/*
 * Holder with no members, and its private constructor blocks instantiation.
 */
package com.bytedance.applog.log;

public final class LogUtils {
  private LogUtils() {}
}
