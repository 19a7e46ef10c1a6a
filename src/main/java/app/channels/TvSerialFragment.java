/*
 * Shows nine entertainment and documentary channels as a three-column grid. onCreateView inflates
 * the layout and attaches a grid manager to its RecyclerView. It fills a ChannelItem list with
 * names and drawable ids in display order and hands that list and the context to ChannelAdapter2.
 * Nested scrolling is turned off before the root view is returned.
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

public class TvSerialFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor.
     */
    public TvSerialFragment(){


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_serial, container, false);

     RecyclerView StatesChanneRecyclerView = view.findViewById(R.id.recyclerView_TV_SerialTv);
     // Nine items in three spans fill exactly three rows, with no partly filled last row.
     StatesChanneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ArrayList<ChannelItem> itemArrayList=new ArrayList<>();

        ChannelItem item = new ChannelItem();
        item.name = "Colors HD";
        item.image = R.drawable.colors_hd;
        itemArrayList.add(item);
        // Each entry needs its own ChannelItem; reusing one object would make every slot show the
        // last values assigned.
        item = new ChannelItem();
        item.name = "Zee TV";
        item.image = R.drawable.zee_tv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Star Plus";
        item.image = R.drawable.star_plus;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Star Bharat";
        item.image = R.drawable.star_bharat;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Shahara One";
        item.image = R.drawable.shahara_one;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Zee Anmol";
        item.image = R.drawable.zee_anmol;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "DD Nationals";
        item.image = R.drawable.dd_national;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Animal Planet";
        item.image = R.drawable.animal_planet;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "National Geo";
        item.image = R.drawable.national_georgry;
        itemArrayList.add(item);

        // The adapter is created only after all nine entries are added, so the full list is there
        // when the grid first binds.
        ChannelAdapter2 channelAdapter = new ChannelAdapter2(getContext(), itemArrayList);
        StatesChanneRecyclerView.setAdapter(channelAdapter);

        ViewCompat.setNestedScrollingEnabled(StatesChanneRecyclerView,false);
        return view;
    }
}
