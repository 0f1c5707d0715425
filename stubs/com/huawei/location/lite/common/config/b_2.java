// Stand-in for the HMS location kit's configuration base (minified name; HMS is not served), which
// app.location.config.AbstractLocationConfig extends.
package com.huawei.location.lite.common.config;

public abstract class b_2 {
}
