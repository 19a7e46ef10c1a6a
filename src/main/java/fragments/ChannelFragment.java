/*
 * Fills the Channel tab. It inflates fragment_channel, turns each of the 48 name and logo pairs
 * into a ChannelItem in array order, and shows them through ChannelAdapter2 in a four-column grid.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;

import java.util.ArrayList;

import app.channel.ChannelAdapter2;
import model.ChannelItem;

/**
 * The Channel tab: the channels that ChannelAdapter2 opens and the Home grids leave out (kids,
 * devotional, entertainment, movies, music), with the names and logos of the channels' side lists.
 */
public class ChannelFragment extends Fragment {
    /**
     * The 48 names are in list order, and NAMES[i] belongs with IMAGES[i]. Adding, removing or
     * moving a channel therefore needs the same change at the same index in both arrays. Some
     * names are spelled differently from their drawables, for example "Ishwar tv" at index 11 with
     * R.drawable.ishayar_tv. Only the index pairing matters, not the spelling.
     */
    public static final String[] NAMES = {
            "Pogo", "Cartoon Network", "Disney", "Animax", "PBS KIDS",
            "Toku Shout Su", "Nickelodeon", "Sonic Nick", "Nick Jr", "Sony Yah",
            "Karusel TV", "Ishwar tv", "Hare Krishna TV", "Atmadarshan tv", "7 Wonder tv",
            "Nimbark tv", "Dream tv", "Shemaroo Marathi Bana", "Krishna TV", "Shalom tv",
            "Box Cinema", "BFLX Movies", "B4U Movies", "Jalsha Movies", "Wao Cinema",
            "Dabang Cinema", "Movie Plus", "Zee Bangla", "DD National", "MH1 Movies",
            "Kalaignar Cinema", "Rasi TV", "Dhamal TV", "Jonak TV", "Zee Alfam",
            "Zee Classic", "Zee Action", "Zee Cinema", "UTV HD", "E 24",
            "Sangeet Bangla", "Music India", "B4u Music", "9X Jalwa", "9XM Music",
            "7s Music", "Zoom Music", "Jio Cricket"};
    /**
     * Four logos per line over twelve lines gives 48 entries, one for each name in NAMES.
     */
    public static final int[] IMAGES = {
            R.drawable.pogo, R.drawable.cartoon_network, R.drawable.disney, R.drawable.animax,
            R.drawable.pbs_kids, R.drawable.toku_shout, R.drawable.nickelodeon, R.drawable.sonic_nick,
            R.drawable.nick_jr, R.drawable.sony_yah, R.drawable.karsual_tv, R.drawable.ishayar_tv,
            R.drawable.hare_krishnatv, R.drawable.atmadarshan_tv, R.drawable.wonder7tv, R.drawable.nimbark_tv,
            R.drawable.dream_tv, R.drawable.shremaro_marathibaba, R.drawable.krishna_tv, R.drawable.shalom_tv,
            R.drawable.box_cinema, R.drawable.bflex_movies, R.drawable.b4u_movies, R.drawable.jalsha_movies,
            R.drawable.wao_cinema, R.drawable.dabangtv, R.drawable.movie_plus, R.drawable.zeebanglacinema,
            R.drawable.dd_national, R.drawable.mh1_tv, R.drawable.kalangir_tamil, R.drawable.rasi_tv,
            R.drawable.dhamaltv, R.drawable.jonak, R.drawable.zee_alfam, R.drawable.zee_classic,
            R.drawable.zee_action, R.drawable.zee_cinema, R.drawable.utv_hd, R.drawable.e24,
            R.drawable.sangeet_bangla, R.drawable.musicindia, R.drawable.b4u_music, R.drawable.x9jalwa,
            R.drawable.x9m, R.drawable.s7music, R.drawable.zoom_tv, R.drawable.jio_cricket};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_channel);
        // Four columns give twelve full rows for the 48 channels.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // NAMES.length drives the loop, so IMAGES must be at least as long or the loop throws
        // ArrayIndexOutOfBoundsException. For example, i = 28 yields "DD National" with
        // R.drawable.dd_national.
        for (int i = 0; i < NAMES.length; i++) {
            ChannelItem item = new ChannelItem();
            item.name = NAMES[i];
            // Only name and imageResId are set. ChannelItem.getTitle() reads name first and
            // getImageResId() checks imageResId first, so these are exactly the values the getters
            // return.
            item.imageResId = IMAGES[i];
            channels.add(item);
        }
        recyclerView.setAdapter(new ChannelAdapter2(getContext(), channels));
        return view;
    }
}
