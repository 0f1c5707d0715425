/*
 * Turns a view click into an IndexCallback call carrying the position fixed at construction, so
 * each row's listener reports only its own index.
 */
package app.binding.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexCallback callback;
    public final int position;

    public IndexClickListener(IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.callback.onItemSelected(this.position);
    }
}
