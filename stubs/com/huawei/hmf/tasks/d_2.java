// Stand-in for Huawei's hmf tasks: com.huawei.hmf.tasks.d_2 is the obfuscated name of the Task class the
// code names; it is only named, never run.
package com.huawei.hmf.tasks;

public abstract class d_2<TResult> {
}
