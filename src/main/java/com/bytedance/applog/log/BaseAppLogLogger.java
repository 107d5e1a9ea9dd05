/*
 * Turns a message template and its arguments into a LogInfo entry and hands it to LogRouter. The
 * entry goes to the global processors first, then to the processor registered for this logger's
 * appId. Templates use "{}" placeholders, filled from left to right. Each instance carries a
 * default tag built from its hashCode. setAppId records the instance in a static concurrent map
 * that getLogger reads.
 */
package com.bytedance.applog.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAppLogLogger implements IAppLogLogger {

  private static final char EMPTY_CHAR = ' ';

  /**
   * Registry keyed by appId; a later setAppId with the same appId replaces the earlier logger.
   */
  private static final Map<String, IAppLogLogger> LOGGERS = new ConcurrentHashMap<>();

  public static IAppLogLogger getLogger(String appId) {
    return LOGGERS.get(appId);
  }

  private String appId;

  private final List<String> tags = new ArrayList<>();

  public BaseAppLogLogger() {
    tags.add("logger@" + hashCode());
  }

  private String toText(Object o) {
    return (o != null ? o.toString() : "");
  }

  protected String format(String text, Object... args) {
    try {
      StringBuilder sb = new StringBuilder();
      // Without arguments or any "{}", the text is kept unchanged.
      if (args != null && args.length != 0 && text.contains("{}")) {
        int escIndex = 0;
        int vLen = text.length();
        int argIndex = 0;
        while (escIndex < vLen) {
          char c = text.charAt(escIndex);
          char nc = EMPTY_CHAR;// placeholder when there is no next character
          if (escIndex < vLen - 1) {
            nc = text.charAt(escIndex + 1);
          }
          // Example: "a{}b{}" with one argument 1 gives "a1b", because a placeholder past the last
          // argument is dropped. Extra arguments are ignored, and a null argument becomes "".
          if (c == '{' && nc == '}') {
            if (argIndex < args.length) {
              sb.append(toText(args[argIndex++]));
            }
            // Skips the '}' of the placeholder just consumed.
            escIndex++;
          } else {
            sb.append(c);
          }
          escIndex++;
        }
      } else {
        sb.append(text);
      }
      // text is reassigned only after the build succeeds, so any exception returns the original
      // template.
      text = sb.toString();
    } catch (Throwable t) {
      // just ignore
    }
    return text;
  }

  protected List<String> withTags(List<String> newTags) {
    if (newTags != null && newTags.size() > 0) {
      List<String> fullTags = new ArrayList<>();
      fullTags.addAll(this.tags);
      fullTags.addAll(newTags);
      return fullTags;
    }
    // Without extra tags, the instance's own list is returned rather than a copy.
    return tags;
  }

  protected void logInternal(int type, int level, List<String> tags, Throwable throwable, String text, Object... args) {
    // No entry is built when no processor is registered at all.
    if (LogRouter.isEmpty()) return;
    LogInfo entry = LogInfo.builder()
        .appId(appId)
        .code(type)
        .level(level)
        .threadName(Thread.currentThread().getName())
        .throwable(throwable)
        .tags(withTags(tags))
        .message(format(text, args))
        .build();

    LogRouter.dispatch(entry);

    // A null or empty appId finds no app processor, so such entries reach the global processors
    // only.
    ILogProcessor processor = LogRouter.getProcessor(appId);
    if (processor != null) {
      processor.onLog(entry);
    }
  }

  @Override
  public void setAppId(String appId) {
    this.appId = appId;

    // ConcurrentHashMap rejects null keys, so a null appId throws NullPointerException here.
    LOGGERS.put(appId, this);

    debug("Current logger bind to appId {}", appId);
  }
}
