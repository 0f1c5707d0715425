package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

import com.sg.brasatix.R;

/**
 * A card with no bound variables of its own. Its changing content lives in the two included
 * service lines.
 */
@SuppressWarnings("unchecked")
public final class ClinicServiceCardBinding extends ThreeTextBinding {

    public static final g1.m_2 INCLUDES = new g1.m_2(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1, the inner LinearLayout, holds two view_service_line includes in slots 2 and 3.
        // The three ids map to slots 4 to 6 and are passed to super in reverse order.
        INCLUDES.M(1, new String[] {"view_service_line", "view_service_line"}, new int[] {2, 3},
                new int[] {R.layout.view_service_line, R.layout.view_service_line});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvMedicalAssistantRMT, 4);
        VIEWS_WITH_IDS.put(R.id.tvRmsrsClinicRMT, 5);
        VIEWS_WITH_IDS.put(R.id.tvRuclinicRMT, 6);
    }

    public long mDirtyFlags = -1L;
    public final ServiceLineBinding firstServiceLine;
    public final ServiceLineBinding secondServiceLine;

    public ClinicServiceCardBinding(View rootView) {
        this(rootView, g_2.s(rootView, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClinicServiceCardBinding(View rootView, Object[] bindings) {
        super(null, rootView,
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstServiceLine = (ServiceLineBinding) bindings[2];
        if (this.firstServiceLine != null) {
            firstServiceLine.i = this;
        }
        this.secondServiceLine = (ServiceLineBinding) bindings[3];
        if (this.secondServiceLine != null) {
            secondServiceLine.i = this;
        }
        z(rootView);
        q();
    }

    @Override
    public final boolean A(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void y(androidx.lifecycle.r_2 lifecycleOwner) {
        // The same owner is passed on to both included lines.
        super.y(lifecycleOwner);
        firstServiceLine.y(lifecycleOwner);
        secondServiceLine.y(lifecycleOwner);
    }

    @Override
    public final void k() {
        // Only this binding's flags are cleared; each line keeps its own.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        firstServiceLine.l();
        secondServiceLine.l();
    }

    @Override
    public final boolean o() {
        // Pending if this binding or either line has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstServiceLine.o()) {
            return true;
        }
        if (secondServiceLine.o()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Seeds 0x1 and resets both lines as well.
            mDirtyFlags = 0x1L;
        }
        firstServiceLine.q();
        secondServiceLine.q();
        v();
    }
}
