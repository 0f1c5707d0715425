// Stand-in for the Huawei UCS credential SDK's NetworkRequest (HMS is not served): the URL, headers
// and body of a request that the SDK hands to its NetworkCapability (app.network2.NetworkHelper).
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequest {
    private String url;
    private Map<String, String> headers = new HashMap<>();
    private String body;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public Map<String, String> getHeaders() { return headers; }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }
}
