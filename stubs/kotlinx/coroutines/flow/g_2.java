// Stand-in for kotlinx.coroutines' SharedFlowImpl as the minifier repackaged it: its buffer (g), the index
// of its head (m) and the clean-up of its tail after a slot is freed (h).
package kotlinx.coroutines.flow;

public class g_2 {
    public Object[] g;
    public long head;

    public long m() {
        return head;
    }

    public void h() {
    }
}
