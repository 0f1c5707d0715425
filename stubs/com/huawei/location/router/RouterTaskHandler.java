// Stand-in for the HMS location kit's router task handler (HMS is not served): made with the callback it
// reports to (null for app.router.RouterHolder's shared one).
package com.huawei.location.router;

public class RouterTaskHandler {
    public final Object callback;

    public RouterTaskHandler(Object callback) {
        this.callback = callback;
    }
}
