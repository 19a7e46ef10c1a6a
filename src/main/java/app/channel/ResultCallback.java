package app.channel;

import android.view.View;

import java.util.List;

import listener.ItemClickListener;

import model.ChannelViewHolder2;

import s3.i_2;

import v3.m;

import w1.g1_2;
import w1.i0_2;
import w1.i1_2;

public final class ResultCallback implements ItemClickListener, m.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback(final Object first, final Object second, final int kind) {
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
                final Exception exception = (Exception) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.X(event, exception);
                break;
            }
            case 1: {
                final g1_2 info = (g1_2) this.first;
                final i_2 selection = (i_2) this.second;
                final i1_2.d_2 listener = (i1_2.d_2) object;
                final int ignored = i0_2.m0;

                listener.g0(info.h, selection);
                break;
            }
            case 2: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final List list = (List) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.b0(event, list);
                break;
            }
        }
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        ChannelAdapter2.onItemClick((ChannelAdapter2) this.first, (ChannelViewHolder2) this.second, view, position);
    }
}
