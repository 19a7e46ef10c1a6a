/*
 * Shows a fixed list of eleven News18 regional channels as a three-column grid. onCreateView
 * inflates the layout and gives its RecyclerView a grid manager. It then fills an ArrayList of
 * ChannelItem in display order, each entry pairing a label with a drawable resource id. Finally it
 * passes that list and the context to ChannelAdapter2 and turns off nested scrolling before
 * returning the root view. Nothing is kept between calls, so each new view gets a freshly built
 * list.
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

public class News18TvFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor.
     */
    public News18TvFragment(){


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_news18, container, false);

     RecyclerView StatesChanneRecyclerView = view.findViewById(R.id.recyclerView_News18IndiaLiveTv);
     // With three spans, the eleven items fill three full rows and leave two cells in a fourth row
     // (11 = 3 × 3 + 2).
     StatesChanneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ArrayList<ChannelItem> itemArrayList=new ArrayList<>();
        ChannelItem item = new ChannelItem();
        item.name = "News18 Assam";
        item.image = R.drawable.news18assam;
        itemArrayList.add(item);
        // Each entry gets a new ChannelItem, because the list stores references. Reusing the
        // previous object would make every slot show the last name and image.
        item = new ChannelItem();
        item.name = "News18 Bangla";
        item.image = R.drawable.news18bangla;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Chhattisgarh";
        item.image = R.drawable.news18chatishgrh;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Gujrati";
        item.image = R.drawable.news18gujrat;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Hindi";
        item.image = R.drawable.news18hindi;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Jharkhand";
        item.image = R.drawable.news18jharkhnd;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Rajasthan";
        item.image = R.drawable.news18_rajsathan;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Urdu";
        item.image = R.drawable.news18_urdu;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Kannada";
        item.image = R.drawable.news18kanada;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Kerala";
        item.image = R.drawable.news18_kerela;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News18 Tamil";
        item.image = R.drawable.news18tamil;
        itemArrayList.add(item);

        ChannelAdapter2 channelAdapter = new ChannelAdapter2(getContext(), itemArrayList);
        StatesChanneRecyclerView.setAdapter(channelAdapter);

        // Without this, the grid takes part in nested scrolling with a scrolling parent instead of
        // letting the parent move it as one block.
        ViewCompat.setNestedScrollingEnabled(StatesChanneRecyclerView,false);
        return view;
    }
}
