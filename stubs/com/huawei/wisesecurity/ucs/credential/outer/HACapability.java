// Stand-in for the Huawei UCS credential SDK's HACapability (HMS is not served): the sink for the
// SDK's analytics events; app.crypto2.KeyStoreManager implements it.
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

public interface HACapability {
    void onEvent(Context context, String eventName, Z6.b_2 event);
}
