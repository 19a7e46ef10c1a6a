/*
 * Shows a fixed list of thirty-six national and regional news channels as a four-column grid.
 * onCreateView inflates the layout, finds its RecyclerView and gives it a grid manager. It then
 * fills an ArrayList of ChannelItem in the order the cells appear, each entry pairing a display
 * name with a drawable resource id. That list goes to ChannelAdapter2 together with the context,
 * and nested scrolling is switched off before the root view is returned. The list is a local
 * variable, so every view creation rebuilds it from scratch.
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

public class NewsChannelFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor, for example after a configuration change.
     */
    public NewsChannelFragment(){


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; passing the container still gives the root the right layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_news, container, false);

     // The inflated layout must contain a view with this id. Otherwise findViewById returns null
     // and the next call throws NullPointerException.
     RecyclerView StatesChanneRecyclerView = view.findViewById(R.id.recyclerView_NewsChannelTv);
     // Four spans per row: the thirty-six entries fill exactly nine rows with no partly filled
     // last row. Adding or removing one channel leaves a gap in the final row.
     StatesChanneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));

        // The grid is vertical by default, so list order is row-major. The first four entries form
        // the top row, and the fifth, R Bharat, starts the second row.
        ArrayList<ChannelItem> itemArrayList=new ArrayList<>();

        // name is the text label; image holds an int resource id from R.drawable rather than a
        // loaded picture.
        ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.image = R.drawable.abp_news;
        itemArrayList.add(item);
        // A new ChannelItem is needed for every entry because the list stores references. Reusing
        // one object would make all thirty-six slots show the last name and image set.
        item = new ChannelItem();
        item.name = "NEWS 24";
        item.image = R.drawable.news24;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Zee News";
        item.image = R.drawable.zee_news;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Aaj Tak";
        item.image = R.drawable.ajjtak;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "R Bharat";
        item.image = R.drawable.ic_rtv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "ABP Marathi";
        item.image = R.drawable.abp_majha;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "INDIA TV";
        item.image = R.drawable.india_tv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "NDTV Live";
        item.image = R.drawable.ndtv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "NDTV 24X7";
        item.image = R.drawable.ndtv_24;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "India News";
        item.image = R.drawable.india_news;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Times Now HD";
        item.image = R.drawable.times_now;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News Nation";
        item.image = R.drawable.news_nation;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "1st India";
        item.image = R.drawable.s1t_india;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "TV9 Bharat";
        item.image = R.drawable.tv9barat;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "NewsX";
        item.image = R.drawable.news_x;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Lok Sabha";
        item.image = R.drawable.lok_sava;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Assam Talks";
        item.image = R.drawable.assam_talks;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Pratidin Times";
        item.image = R.drawable.pratidintime;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "ABP Ganga";
        item.image = R.drawable.abp_ganga;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Hindi Khabar";
        item.image = R.drawable.hindi_khabar;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "CNBC Awaz";
        item.image = R.drawable.cnbc_awaz;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "CNBC TV18";
        item.image = R.drawable.cnbc_tv18;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "ET Now";
        item.image = R.drawable.et_now;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Zee Business";
        item.image = R.drawable.zee_business;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "5AAB Tv";
        item.image = R.drawable.aab5tv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Punjab TV";
        item.image = R.drawable.punjubtv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "ABP Ananda";
        item.image = R.drawable.abp_ananda;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Zee 24 Ghonta";
        item.image = R.drawable.zee_24ghonta;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "News Bangla";
        item.image = R.drawable.news_bangla;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "DD Kashmir";
        item.image = R.drawable.ddkashmir;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Sahara Bihar";
        item.image = R.drawable.sahara_bihar;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Somoy Rajasthan";
        item.image = R.drawable.somay_rajasthan;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "TV9 Telegu";
        item.image = R.drawable.tv9;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Asianet Tamil";
        item.image = R.drawable.asinet_tamil;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Prajaa TV";
        item.image = R.drawable.parajatv;
        itemArrayList.add(item);
        item = new ChannelItem();
        item.name = "Tamil Vision HD";
        item.image = R.drawable.tamil_vision;
        itemArrayList.add(item);


        // The adapter is created only after the list is complete, so all thirty-six entries are
        // present when the grid is first bound.
        ChannelAdapter2 channelAdapter = new ChannelAdapter2(getContext(), itemArrayList);
        StatesChanneRecyclerView.setAdapter(channelAdapter);

        // Turning off nested scrolling stops the grid from dispatching nested scroll events, so a
        // scrolling parent moves the whole grid instead of the grid scrolling inside it.
        ViewCompat.setNestedScrollingEnabled(StatesChanneRecyclerView,false);
        // The returned root becomes the fragment's view and holds the configured grid.
        return view;
    }
}
