// Stand-in for Huawei AppGallery Connect remote config (com.huawei.agconnect.remoteconfig.ConfigValues,
// not served): a set of fetched values.
package com.huawei.agconnect.remoteconfig;

public interface ConfigValues {
}
