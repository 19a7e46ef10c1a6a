/*
 * Forwards a row tap to ChannelAdapter.openChannel with the stored ChannelViewHolder and the
 * tapped position; first and second must have those types, or the casts throw ClassCastException.
 */
package app.channel;

import android.view.View;

import listener.ItemClickListener;

import model.ChannelViewHolder;

public final class DispatchCallback implements ItemClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        ((ChannelAdapter) this.first).openChannel((ChannelViewHolder) this.second, position);
    }
}
