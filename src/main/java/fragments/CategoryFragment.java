/*
 * Builds the Category tab. It inflates fragment_category, pairs each name with the logo at the
 * same index into a NewsItem, and hands the list to NewsListAdapter in a three-column grid.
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

import app.channel.NewsListAdapter;
import model.NewsItem;

/** The Category tab: the newspapers and movie sites that NewsItemClickListener opens. */
public class CategoryFragment extends Fragment {
    /**
     * Index i becomes the i-th NewsItem in the list, so NAMES and IMAGES must stay the same length
     * and in step when entries are added, removed or moved.
     */
    public static final String[] NAMES = {"Times Of India", "The Telegraph", "The Hindu", "Hindustan Times",
            "Hindustan News", "Amar Ujala", "Dainik Bhaskar", "Dainik Jagaran", "Nava Bharat", "Punjab Khesari",
            "Rajasthan Patrika", "Movies Website 1", "Movies Website 2", "Movies Website 3", "Movies Website 4"};
    /**
     * There are 15 logos for the 15 names; the four movie sites share R.drawable.movies_website.
     */
    public static final int[] IMAGES = {R.drawable.times_of_india, R.drawable.the_telegraph, R.drawable.the_hindu,
            R.drawable.hindustan_times, R.drawable.hindustan_news, R.drawable.amar_ujala, R.drawable.dainik_bhaskar,
            R.drawable.dainik_jagaran, R.drawable.nava_bharat, R.drawable.punjab_khesari, R.drawable.rajasthan_patrika,
            R.drawable.movies_website, R.drawable.movies_website, R.drawable.movies_website, R.drawable.movies_website};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_category);
        // Three columns lay the 15 entries out as five full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ArrayList<NewsItem> items = new ArrayList<>();
        // NAMES.length drives the loop, so an IMAGES array shorter than NAMES throws
        // ArrayIndexOutOfBoundsException, and extra logos are ignored. For example, i = 8 gives
        // "Nava Bharat" with R.drawable.nava_bharat.
        for (int i = 0; i < NAMES.length; i++) {
            NewsItem item = new NewsItem();
            item.name = NAMES[i];
            item.image = IMAGES[i];
            items.add(item);
        }
        recyclerView.setAdapter(new NewsListAdapter(getContext(), items));
        return view;
    }
}
