// Stand-in for the HMS location kit's cell scan listener (merged into the app under this name), to which
// app.scan.CellInfoForwarder passes each cell info result: it keeps the latest.
package app.sg.dispatch;

import java.util.List;

public class MultiplexHandler {
    public List cellInfo;

    public void handleCellInfo(List cellInfo) {
        this.cellInfo = cellInfo;
    }
}
