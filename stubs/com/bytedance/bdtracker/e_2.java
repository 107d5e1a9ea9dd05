// Stand-in for ByteDance AppLog: com.bytedance.bdtracker.e_2 is the obfuscated app-context type the
// code passes through the facade.
package com.bytedance.bdtracker;

public interface e_2 {
}
