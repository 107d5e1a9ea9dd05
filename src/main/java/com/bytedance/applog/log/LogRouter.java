/*
 * Static registry of log processors: a set of global processors that see every dispatched entry,
 * and a map from appId to one processor. Both structures are concurrent, so registration and
 * dispatch may run on different threads. Iterating the copy-on-write set walks a snapshot, so
 * processors added during dispatch do not affect that pass.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class LogRouter {
  private static final CopyOnWriteArraySet<ILogProcessor> globalProcessors = new CopyOnWriteArraySet<>();
  /**
   * putProcessor replaces any earlier processor for the same appId. ConcurrentHashMap throws on a
   * null appId or a null processor.
   */
  private static final Map<String, ILogProcessor> appProcessors = new ConcurrentHashMap<>();

  public static void addGlobalProcessor(ILogProcessor processor) {
    globalProcessors.add(processor);
  }

  public static void dispatch(LogInfo log) {
    if (log == null) return;
    if (globalProcessors.isEmpty()) return;
    Iterator<ILogProcessor> iterator = iterateGlobalProcessors();
    while (iterator.hasNext()) {
      iterator.next().onLog(log);
    }
  }

  public static ILogProcessor getProcessor(String appId) {
    // The check skips the lookup for null or empty ids, since ConcurrentHashMap.get(null) would
    // throw.
    if (isValidAppId(appId)) {
      return appProcessors.get(appId);
    }
    return null;
  }

  public static Iterator<ILogProcessor> iterateAppProcessors() {
    return appProcessors.values().iterator();
  }

  public static Iterator<ILogProcessor> iterateGlobalProcessors() {
    return globalProcessors.iterator();
  }

  private static boolean isValidAppId(String appId) {
    return appId != null && appId.length() > 0;
  }

  /**
   * Loggers call this before building an entry, so nothing is formatted while no processor is
   * registered.
   */
  public static boolean isEmpty() {
    return globalProcessors.isEmpty() && appProcessors.isEmpty();
  }

  public static void putProcessor(String appId, ILogProcessor processor) {
    appProcessors.put(appId, processor);
  }
}
