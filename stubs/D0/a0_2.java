// RecyclerView's ViewHolder under the minified name that some of the app's holders extend: the app's
// own row holder, recycler.BaseViewHolder.
package D0;

import android.view.View;

public abstract class a0_2 extends recycler.BaseViewHolder {
    public a0_2(View itemView) {
        super(itemView);
    }
}
