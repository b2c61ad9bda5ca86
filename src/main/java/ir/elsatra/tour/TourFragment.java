/*
 * Builds one page of an introductory tour. A factory stores the page number in the fragment's
 * arguments, and onCreateView reads it back to pick the title, body text and image. It styles the
 * text with the shared SdkContext colours and Fonts.
 */
package ir.elsatra.tour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.Fonts;
import android.support.v7.SdkContext;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.pelvazo.quran.elsatra.R;

public class TourFragment extends Fragment {

    private static final String ARG_POSITION = "arg_pos";

    private View rootView;

    /**
     * Passing the position through arguments rather than a field lets it survive when the system
     * recreates the fragment through the no-argument constructor.
     */
    public static Fragment getInstance(int position) {
        TourFragment fragment = new TourFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout parameters are not applied to
        // the layout's root.
        rootView = inflater.inflate(R.layout.tour_fragment, null);
        TextView txtTitle = rootView.findViewById(R.id.title);
        txtTitle.setTextColor(SdkContext.get().style.b());
        txtTitle.setTypeface(Fonts.medium());

        TextView txtBody = rootView.findViewById(R.id.body);
        txtBody.setTextColor(SdkContext.get().style.H());

        ImageView imgThumb = rootView.findViewById(R.id.image);

        switch (getArguments().getInt(ARG_POSITION)) {
            // Default shares the case 1 branch, so any position other than 2 or 3, including 0,
            // shows the groups page.
            default:
            case 1:
                txtTitle.setText(R.string.tour_groups_title);
                txtBody.setText(R.string.tour_groups_text);
                imgThumb.setImageResource(R.drawable.intro_groups);
                break;

            case 2:
                txtTitle.setText(R.string.tour_everywhere_title);
                txtBody.setText(R.string.tour_everywhere_text);
                imgThumb.setImageResource(R.drawable.intro_subway);
                break;
            case 3:
                txtTitle.setText(R.string.tour_secure_title);
                txtBody.setText(R.string.tour_secure_text);
                imgThumb.setImageResource(R.drawable.intro_secure);
                break;
        }

        return rootView;
    }
}
