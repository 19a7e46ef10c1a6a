/*
 * Shows seven sports channels as a three-column grid. onCreateView inflates the layout and gives
 * its RecyclerView a grid manager. It builds a ChannelItem list in display order and passes it
 * with the context to ChannelAdapter2. Nested scrolling is disabled before the root view is
 * returned.
 */
package app.channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;

import app.channel.ChannelAdapter2;
import model.ChannelItem;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class SportsTvFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor.
     */
    public SportsTvFragment(){


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sports, container, false);

     RecyclerView StatesChanneRecyclerView = view.findViewById(R.id.recyclerView_SportsTv);
     // Seven items in three spans give two full rows plus one cell in a third row (7 = 3 × 2 + 1).
     StatesChanneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ArrayList<ChannelItem> itemArrayList=new ArrayList<>();

        ChannelItem item = new ChannelItem();
        item.name = "Sony Ten";
        item.image = R.drawable.sonyten1;
        itemArrayList.add(item);
        // A new ChannelItem for each entry keeps slots independent; reusing one would make all
        // slots show the last name and image.
        item = new ChannelItem();
        item.name = "Sony Ten 3";
        item.image = R.drawable.sonyten_hindi;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony SIX";
        item.image = R.drawable.sony_six;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "DD Sports";
        item.image = R.drawable.dd_sports;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Combat Go";
        item.image = R.drawable.combat_go;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Cricket Live";
        item.image = R.drawable.cricket_usa;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "T Sports";
        item.image = R.drawable.t_sports;
        itemArrayList.add(item);

        ChannelAdapter2 channelAdapter = new ChannelAdapter2(getContext(), itemArrayList);
        StatesChanneRecyclerView.setAdapter(channelAdapter);

        // Lets a scrolling parent move the grid as one block instead of the grid scrolling itself.
        ViewCompat.setNestedScrollingEnabled(StatesChanneRecyclerView,false);
        return view;
    }
}
