/*
 * Inflates fragment_more and wires its five rows to the same listener classes the drawer uses.
 * Each listener gets the hosting activity and the activity's drawer.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.renriza.wb_banglanews.R;

import helpers.BugClickListener;
import helpers.ExitClickListener;
import helpers.MoreClickListener;
import helpers.PrivacyPolicyClickListener;
import helpers.RateClickListener;

/** The More tab: the drawer's entries again, run by the same listeners. */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // The drawer is in the activity's layout, not this fragment's, so it is looked up through
        // requireActivity(). findViewById returns null if that layout has no drawer_layout;
        // PrivacyPolicyClickListener, RateClickListener and ExitClickListener then skip closing
        // it.
        DrawerLayout drawer = requireActivity().findViewById(R.id.drawer_layout);
        view.findViewById(R.id.more_privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(requireActivity(), drawer));
        view.findViewById(R.id.more_apps).setOnClickListener(new MoreClickListener(requireActivity(), drawer));
        view.findViewById(R.id.more_bug).setOnClickListener(new BugClickListener(requireActivity(), drawer));
        view.findViewById(R.id.more_rate).setOnClickListener(new RateClickListener(requireActivity(), drawer));
        view.findViewById(R.id.more_exit).setOnClickListener(new ExitClickListener(requireActivity(), drawer));
        return view;
    }
}
