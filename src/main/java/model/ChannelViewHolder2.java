package model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;

import listener.ItemClickListener;

/** A row of model_main: the logo and the name; a tap hands the row's position to callback. */
public class ChannelViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView title;
    public ItemClickListener callback;

    public ChannelViewHolder2(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.model_main_icon);
        title = itemView.findViewById(R.id.model_main_name);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onItemClick(view, getAdapterPosition());
        }
    }
}
