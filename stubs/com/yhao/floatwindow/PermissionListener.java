// Stand-in for FloatWindow (com.yhao.floatwindow.PermissionListener, not served).
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
