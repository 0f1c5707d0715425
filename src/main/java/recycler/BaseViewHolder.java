package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's base list item holder: the item view, usually a binding's root. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
