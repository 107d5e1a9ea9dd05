// Stand-in for ByteDance AppLog: com.bytedance.bdtracker.a2_2 is the obfuscated custom-event type the
// code implements (a = name, b = body, a(json) = extra params, c = category, d = timestamp).
package com.bytedance.bdtracker;

import org.json.JSONObject;

public interface a2_2 {
    String a();

    JSONObject b();

    void a(JSONObject params);

    String c();

    Object d();
}
