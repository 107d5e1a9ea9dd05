/*
 * Fluent builder that fills one LogInfo through its setters. The timestamp is set to the current
 * time at construction and can be overridden with time. build returns the same mutable instance on
 * every call, so setters called after build still change the returned entry.
 */
package com.bytedance.applog.log;

import java.util.List;

public class LogBuilder {
  private final LogInfo mLog = new LogInfo();

  public LogBuilder() {
    time(System.currentTimeMillis());
  }

  public LogBuilder appId(String appId) {
    mLog.setAppId(appId);
    return this;
  }

  public LogInfo build() {
    return mLog;
  }

  public LogBuilder code(int code) {
    mLog.setCode(code);
    return this;
  }

  public LogBuilder level(int level) {
    mLog.setLevel(level);
    return this;
  }

  public LogBuilder message(String message) {
    mLog.setMessage(message);
    return this;
  }

  public LogBuilder tags(List<String> tags) {
    mLog.setTags(tags);
    return this;
  }

  public LogBuilder threadName(String threadName) {
    mLog.setThreadName(threadName);
    return this;
  }

  public LogBuilder throwable(Throwable throwable) {
    mLog.setThrowable(throwable);
    return this;
  }

  public LogBuilder time(long time) {
    mLog.setTime(time);
    return this;
  }
}
