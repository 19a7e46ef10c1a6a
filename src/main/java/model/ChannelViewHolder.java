/*
 * Holds the logo and name views of one model_exo row and registers itself as the row's click
 * listener once. Rebinding the row therefore only needs clickListener to be set.
 */
package model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;

import listener.ItemClickListener;

/** A row of model_exo: the logo and the name; a tap hands the row's position to clickListener. */
public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView label;
    public ItemClickListener clickListener;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.model_exo_icon);
        label = itemView.findViewById(R.id.model_exo_name);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out, so the listener may receive -1.
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
