package model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;

import listener.ItemClickListener;

/** A row of model_others: the logo and the name; a tap hands the row's position to listener. */
public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView title;
    public ItemClickListener listener;

    public NewsViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.model_others_icon);
        title = itemView.findViewById(R.id.model_others_name);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
