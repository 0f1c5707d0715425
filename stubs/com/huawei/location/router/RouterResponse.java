// Stand-in for the HMS location kit's router response (HMS is not served): what app.callback.RouterCallback
// receives.
package com.huawei.location.router;

public class RouterResponse {
}
