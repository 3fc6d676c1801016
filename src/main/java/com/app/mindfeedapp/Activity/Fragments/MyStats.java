/*
 * Shows three saved statistics on a stats screen. The view inflates its layout, loads two asset
 * fonts, finds the heading and value labels, and applies the regular font to the headings. It then
 * fills the value labels from shared preferences through showStats. The labels are found in
 * onCreateView before showStats runs, so showStats depends on that call order.
 */
package com.app.mindfeedapp.Activity.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;

public class MyStats extends Fragment {
    View rootview;
    private Typeface TCMBold,TCM;
    TextView totalhead,sessionhead,averagehead,totalm,totalsession,totalduration;
    public MyStats() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       rootview=inflater.inflate(R.layout.fragment_my_stats, container, false);
        TCMBold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCMBold.TTF");
        TCM = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCM.TTF");
        totalhead=(TextView) rootview.findViewById(R.id.totalhead);
        sessionhead=(TextView) rootview.findViewById(R.id.sessionhead);
        averagehead=(TextView) rootview.findViewById(R.id.averagehead);
        totalm=(TextView) rootview.findViewById(R.id.totalm);
        totalsession=(TextView) rootview.findViewById(R.id.totalsession);
        totalduration=(TextView) rootview.findViewById(R.id.totalduration);
        totalhead.setTypeface(TCM);
        sessionhead.setTypeface(TCM);
        averagehead.setTypeface(TCM);

        // Must stay after the findViewById calls above, because showStats writes to the value
        // labels found there and would reach null fields if it ran earlier.
        showStats();
        return rootview;
    }

    /**
     * Each label shows the string stored under its key, read from preferences on every call, so
     * calling this again refreshes the screen after those values change.
     */
    public void showStats()
    {
        totalm.setTypeface(TCM);
        totalsession.setTypeface(TCM);
        totalduration.setTypeface(TCM);
        totalm.setText(Configuration.getSharedPrefrenceValue(getActivity(), Constant.TOTALSESSION));
        totalsession.setText(Configuration.getSharedPrefrenceValue(getActivity(), Constant.SESSIONCOMPLETED));
        totalduration.setText(Configuration.getSharedPrefrenceValue(getActivity(), Constant.AVERAGEDURATION));


    }

}
