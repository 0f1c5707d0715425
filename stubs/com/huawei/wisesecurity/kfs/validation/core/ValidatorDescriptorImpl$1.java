// Stand-in for the HMS KFS validation kit's anonymous map (ValidatorDescriptorImpl$1, as the minifier
// named it; HMS is not served): the map of primitive types to their wrappers.
package com.huawei.wisesecurity.kfs.validation.core;

import java.util.HashMap;

public class ValidatorDescriptorImpl$1 extends HashMap<Class, Class> {
}
