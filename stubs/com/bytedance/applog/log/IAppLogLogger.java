// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the logger interface the project's own
// com.bytedance.applog.log loggers implement.
package com.bytedance.applog.log;

import java.util.List;

public interface IAppLogLogger {
    void setAppId(String appId);

    void ast(String text, Throwable cause, Object... args);

    void debug(String text, Object... args);

    void error(String text, Object... args);

    void error(String text, Throwable cause, Object... args);

    void info(String text, Object... args);

    void warn(String text, Object... args);

    void debug(List<String> tags, String text, Object... args);

    void error(List<String> tags, String text, Object... args);

    void error(List<String> tags, String text, Throwable cause, Object... args);

    void info(List<String> tags, String text, Object... args);

    void warn(List<String> tags, String text, Object... args);

    void debug(int type, String text, Object... args);

    void error(int type, String text, Object... args);

    void error(int type, String text, Throwable cause, Object... args);

    void info(int type, String text, Object... args);

    void warn(int type, String text, Object... args);

    void debug(int type, List<String> tags, String text, Object... args);

    void error(int type, List<String> tags, String text, Object... args);

    void error(int type, List<String> tags, String text, Throwable cause, Object... args);

    void info(int type, List<String> tags, String text, Object... args);

    void warn(int type, List<String> tags, String text, Object... args);
}
