/*
 * Logger bound to no app: its entries carry no appId and go to the global processors and then to
 * every per-app processor in LogRouter. setAppId only logs a warning.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.List;

public final class GlobalAppLogLogger extends DefaultAppLogLogger {

  @Override
  protected void logInternal(int type, int level, List<String> tags, Throwable throwable, String text, Object... args) {
    if (LogRouter.isEmpty()) return;
    LogInfo entry = LogInfo.builder()
        .code(type)
        .level(level)
        .threadName(Thread.currentThread().getName())
        .throwable(throwable)
        .tags(withTags(tags))
        .message(format(text, args))
        .build();

    LogRouter.dispatch(entry);

    // Each registered app processor receives the entry, unlike the base logger, which only
    // notifies the processor for its own appId.
    Iterator<ILogProcessor> iterator = LogRouter.iterateAppProcessors();
    while (iterator.hasNext()) {
      iterator.next().onLog(entry);
    }
  }

  @Override
  public void setAppId(String appId) {
    // super is not called, so the instance is never registered in the logger map and its appId
    // stays null.
    warn("You should not set appId on global logger instance");
  }
}
