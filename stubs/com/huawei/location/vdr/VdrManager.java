// Stand-in for the HMS location kit's VDR (dead-reckoning) manager (HMS is not served), a field type of
// alveno.AlveNoHelper.
package com.huawei.location.vdr;

public class VdrManager {
}
