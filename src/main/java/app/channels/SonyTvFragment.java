/*
 * Shows eight Sony entertainment channels as a three-column grid. onCreateView inflates the layout
 * and sets a grid manager on its RecyclerView. It fills a ChannelItem list in display order and
 * passes it with the context to ChannelAdapter2. Nested scrolling on the grid is turned off before
 * the root view is returned.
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

public class SonyTvFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor.
     */
    public SonyTvFragment(){


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sony, container, false);

     RecyclerView StatesChanneRecyclerView = view.findViewById(R.id.recyclerView_SonyTv);
     // Eight items in three spans give two full rows and a third row with two cells (8 = 3 × 2 +
     // 2).
     StatesChanneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ArrayList<ChannelItem> itemArrayList=new ArrayList<>();

        ChannelItem item = new ChannelItem();
        item.name = "Sony Max";
        item.image = R.drawable.sony_max;
        itemArrayList.add(item);
        // A new object for every entry keeps list slots independent; reusing one would make every
        // slot show the last values set.
        item = new ChannelItem();
        item.name = "Sony Max2";
        item.image = R.drawable.sony_max2;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony SET HD";
        item.image = R.drawable.sony_set;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony Wah";
        item.image = R.drawable.sony_wah;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony Pal";
        item.image = R.drawable.sony_pal;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony Aath";
        item.image = R.drawable.sony_aath;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony SAB";
        item.image = R.drawable.sony_sab;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sony PIX";
        item.image = R.drawable.sonypix;
        itemArrayList.add(item);

        ChannelAdapter2 channelAdapter = new ChannelAdapter2(getContext(), itemArrayList);
        StatesChanneRecyclerView.setAdapter(channelAdapter);

        // Lets a scrolling parent move the grid as one block instead of the grid handling nested
        // scroll events.
        ViewCompat.setNestedScrollingEnabled(StatesChanneRecyclerView,false);
        return view;
    }
}
