package app.channel;

import android.view.View;

import listener.ItemClickListener;

import model.ChannelViewHolder;

import v3.m;

import w1.h1_2;

public final class DispatchCallback implements ItemClickListener, m.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(final Object object) {
        // kind selects which listener callback receives the stored arguments
        switch (this.kind) {
            case 0:
            default: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final o2.a_2 metadata = (o2.a_2) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.O(event, metadata);
                break;
            }
            case 1: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final h1_2 playbackParameters = (h1_2) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.V(event, playbackParameters);
                break;
            }
        }
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        ChannelAdapter.onItemClick((ChannelAdapter) this.first, (ChannelViewHolder) this.second, view, position);
    }
}
