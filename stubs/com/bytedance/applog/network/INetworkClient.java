// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the network client type the code passes on.
package com.bytedance.applog.network;

public interface INetworkClient {
}
