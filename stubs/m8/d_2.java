// Stand-in for the HMS location kit's cell-scan callback (HMS is not served): p(cells) receives the scan.
package m8;

import android.telephony.CellInfo;
import java.util.List;

public interface d_2 {
    void p(List<CellInfo> cells);
}
