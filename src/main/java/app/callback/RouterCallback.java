/*
 * Listener for RouterResponse results plus a separate completion signal.
 */
package app.callback;

import com.huawei.location.router.RouterResponse;

public interface RouterCallback {
    void onResponse(RouterResponse routerResponse);
    void onComplete();
}
