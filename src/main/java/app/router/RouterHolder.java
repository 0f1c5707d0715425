/*
 * Holds one shared RouterTaskHandler, built once at class initialization with a null argument.
 */
package app.router;

import com.huawei.location.router.RouterTaskHandler;

public abstract class RouterHolder {

    public static final RouterTaskHandler routerHandler = new RouterTaskHandler(null);

}
