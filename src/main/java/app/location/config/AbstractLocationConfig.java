/*
 * Abstract subclass of b_2 with no members, so its subclasses get only what b_2 provides.
 */
package app.location.config;

import com.huawei.location.lite.common.config.b_2;

public abstract class AbstractLocationConfig extends b_2 {
}
