/*
 * Shows a vertical list of subcategories, each row carrying a name, a banner image loaded with
 * Picasso and a description. All three come from parallel static arrays in Constant, read by row
 * index. The fragment loads two asset fonts into static fields, sets up the RecyclerView and
 * attaches the inner adapter, which reads those fonts when it binds each row.
 */
package com.app.mindfeedapp.Activity.Fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.util.CustomImageView;
import com.squareup.picasso.Picasso;

public class ViewSubcat extends Fragment {
    View rootview;
    /**
     * The fonts are static, so every instance shares them and each instance replaces them when it
     * builds its view. The adapter reads whichever pair was loaded last.
     */
    public static Typeface TCMBold, TCM;
    ProgressBar pro;
    AdapterforLibrary adapterforLibrary;
    RecyclerView categorydetails;
    RelativeLayout back;

    public ViewSubcat() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_view_subcat, container, false);
        TCMBold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCMBold.TTF");
        TCM = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCM.TTF");
        categorydetails = (RecyclerView) rootview.findViewById(R.id.categorydetails);
        // Declares that the list's own size does not depend on its contents, so adapter updates
        // need no re-measure of the RecyclerView.
        categorydetails.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categorydetails.setLayoutManager(layoutManager);
        adapterforLibrary = new AdapterforLibrary(getActivity());
        categorydetails.setAdapter(adapterforLibrary);
        System.out.println("poiuytshnbgfhpouytgrzdsd");


        return rootview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass call keeps the fragment's own visibility flag updated. The branch below
        // only logs when the page is shown.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            System.out.println("djkcx+ONRES");

        }
    }

    public class AdapterforLibrary extends RecyclerView.Adapter<AdapterforLibrary.ViewHolder> {
        Context mContext;
        String cityName;
        String activityName;

        public AdapterforLibrary(Context mContext) {
            this.mContext = mContext;
            System.out.println("kopyutrhgpoiuyd");

        }

        @Override
        public int getItemCount() {
            int size = 0;
            try {

                // The row count comes from PROFILE_SUBCATEGORY_ID only, and a null array is caught
                // and yields an empty list. PROFILE_SUBCATEGORY_NAME, PROFILE_SUBCATEGORY_BANNER,
                // PROFILE_SUBCATEGORY_DESCRIPTION and SUB_SLUG are read with the same index and
                // must be at least as long.
                size = Constant.PROFILE_SUBCATEGORY_ID.length;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return size;
        }

        @Override
        public AdapterforLibrary.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rec_nsubcat, viewGroup, false);
            return new AdapterforLibrary.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final AdapterforLibrary.ViewHolder viewHolder, final int i) {
            // Fields are filled in order inside one try, so an array shorter than
            // PROFILE_SUBCATEGORY_ID stops the row partway. For example, a missing description
            // leaves the name and banner set but the description and click listener unset.
            try {

                viewHolder.one.setTypeface(TCMBold);
                viewHolder.four.setTypeface(TCMBold);
                viewHolder.one.setText(Constant.PROFILE_SUBCATEGORY_NAME[i]);
                System.out.println("pkoijuytrhg" + Constant.PROFILE_SUBCATEGORY_NAME[i]);
                System.out.println("ijtrefWorking");
                // Picasso loads the banner string off the main thread and places the image into
                // the row's CustomImageView once it is ready.
                Picasso.with(getActivity()).load(Constant.PROFILE_SUBCATEGORY_BANNER[i]).into(viewHolder.image);
                System.out.println("iouyjtg" + Constant.PROFILE_SUBCATEGORY_BANNER[i]);
                viewHolder.four.setText(Constant.PROFILE_SUBCATEGORY_DESCRIPTION[i]);
                System.out.println("oiuythrgf" + Constant.SUB_SLUG[i]);

                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each row position is its own view type, so RecyclerView reuses a holder only for the
         * same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView one, four;
            CustomImageView image;

            LinearLayout layout;

            public ViewHolder(View view) {

                super(view);
                one = (TextView) view.findViewById(R.id.one);
                layout = (LinearLayout) view.findViewById(R.id.layout);
                image = (CustomImageView) view.findViewById(R.id.featuredseries);
                four = (TextView) view.findViewById(R.id.four);
                // The back field belongs to the enclosing fragment, so every new holder overwrites
                // it with the view found in its own row.
                back = (RelativeLayout) view.findViewById(R.id.back);


            }
        }
    }


}
