// Stand-in for the Huawei UCS credential SDK's NetworkResponse (HMS is not served): the code,
// headers and body that app.network2.NetworkHelper reads off an OkHttp response.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkResponse {
    private int code;
    private Map<String, List<String>> headers = new HashMap<>();
    private String body;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public void setHeaders(Map<String, List<String>> headers) { this.headers = headers; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }
}
