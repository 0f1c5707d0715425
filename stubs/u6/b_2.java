// Stand-in for the HMS location kit's TelephonyManager.CellInfoCallback (HMS is not served): passes the
// cells it gets on to the cell-scan callback.
package u6;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import java.util.List;
import m8.d_2;

public final class b_2 extends TelephonyManager.CellInfoCallback {
    private final d_2 callback;

    public b_2(d_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onCellInfo(List<CellInfo> cells) {
        callback.p(cells);
    }
}
