/*
 * Forwards a row tap to ChannelAdapter2.openChannel with the stored ChannelViewHolder2 and the
 * tapped position; first and second must have those types, or the casts throw ClassCastException.
 */
package app.channel;

import android.view.View;

import listener.ItemClickListener;

import model.ChannelViewHolder2;

public final class ResultCallback implements ItemClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        ((ChannelAdapter2) this.first).openChannel((ChannelViewHolder2) this.second, position);
    }
}
