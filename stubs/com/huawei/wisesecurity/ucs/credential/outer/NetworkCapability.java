// Stand-in for the Huawei UCS credential SDK's NetworkCapability (HMS is not served): the HTTP
// transport the SDK is given; app.network2.NetworkHelper implements it over OkHttp.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.io.IOException;

public interface NetworkCapability {
    NetworkResponse get(NetworkRequest request) throws IOException;

    NetworkResponse post(NetworkRequest request) throws IOException;

    void initConfig(int connectTimeout, int readTimeout);
}
