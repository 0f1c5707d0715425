// Stand-in for HMS's SafeIntent (HMS is not served): an Intent copy that never throws on read.
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
