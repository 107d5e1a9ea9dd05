/*
 * Concrete logger whose overloads all end in logInternal, filling omitted arguments with type 0,
 * no extra tags and no throwable. Levels are fixed by method: debug 0, info 1, warn 2, error 3,
 * ast 4. getGlobal returns what the static holder yields, and the holder's create builds a
 * GlobalAppLogLogger.
 */
package com.bytedance.applog.log;

import java.util.List;

public class DefaultAppLogLogger extends BaseAppLogLogger {

  private static final SingletonHolder<IAppLogLogger> holder = new SingletonHolder<IAppLogLogger>() {
    @Override
    protected IAppLogLogger create(Object... args) {
      return new GlobalAppLogLogger();
    }
  };

  public static IAppLogLogger getGlobal() {
    return holder.get();
  }

  @Override
  public void ast(String text, Throwable cause, Object... args) {
    // ast calls logInternal directly with type 0 and no extra tags.
    logInternal(0, 4, null, cause, text, args);
  }

  @Override
  public void debug(String text, Object... args) {
    debug(null, text, args);
  }

  @Override
  public void error(String text, Object... args) {
    // The explicit null selects the overload that takes a Throwable, so the call means "no cause".
    error(text, null, args);
  }

  @Override
  public void error(String text, Throwable cause, Object... args) {
    error(null, text, cause, args);
  }

  @Override
  public void info(String text, Object... args) {
    info(null, text, args);
  }

  @Override
  public void warn(String text, Object... args) {
    warn(null, text, args);
  }

  @Override
  public void debug(List<String> tags, String text, Object... args) {
    debug(0, tags, text, args);
  }

  @Override
  public void error(List<String> tags, String text, Object... args) {
    // Passes a null cause to reach the tagged overload that takes a Throwable.
    error(tags, text, null, args);
  }

  @Override
  public void error(List<String> tags, String text, Throwable cause, Object... args) {
    error(0, tags, text, cause, args);
  }

  @Override
  public void info(List<String> tags, String text, Object... args) {
    info(0, tags, text, args);
  }

  @Override
  public void warn(List<String> tags, String text, Object... args) {
    warn(0, tags, text, args);
  }

  @Override
  public void debug(int type, String text, Object... args) {
    debug(type, null, text, args);
  }

  @Override
  public void error(int type, String text, Object... args) {
    error(type, null, text, args);
  }

  @Override
  public void error(int type, String text, Throwable cause, Object... args) {
    error(type, null, text, cause, args);
  }

  @Override
  public void info(int type, String text, Object... args) {
    info(type, null, text, args);
  }

  @Override
  public void warn(int type, String text, Object... args) {
    warn(type, null, text, args);
  }

  @Override
  public void debug(int type, List<String> tags, String text, Object... args) {
    // Debug entries are written at level 0.
    logInternal(type, 0, tags, null, text, args);
  }

  @Override
  public void error(int type, List<String> tags, String text, Object... args) {
    // Error without a cause, forwarded with a null Throwable.
    error(type, tags, text, null, args);
  }

  @Override
  public void error(int type, List<String> tags, String text, Throwable cause, Object... args) {
    // Error entries are written at level 3 and carry the cause.
    logInternal(type, 3, tags, cause, text, args);
  }

  @Override
  public void info(int type, List<String> tags, String text, Object... args) {
    // Info entries are written at level 1.
    logInternal(type, 1, tags, null, text, args);
  }

  @Override
  public void warn(int type, List<String> tags, String text, Object... args) {
    // Warn entries are written at level 2.
    logInternal(type, 2, tags, null, text, args);
  }
}
