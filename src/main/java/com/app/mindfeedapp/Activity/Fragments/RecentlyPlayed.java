/*
 * Lists recently played sessions in a vertical RecyclerView, with every row drawn from parallel
 * static arrays in Constant that share one index. The fragment loads two asset fonts, which the
 * inner adapter reads at bind time, then sets up the list and attaches the adapter. Tapping a row
 * opens the session player when the item is marked purchased and the Subs screen otherwise. Both
 * paths first require a stored user id.
 */
package com.app.mindfeedapp.Activity.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Activity.Subs;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;

public class RecentlyPlayed extends Fragment {
    View rootview;
    RecyclerView rec_nrecy;
    AdapterForSessions adapterForSessions;
    Typeface TCM, TCMBold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_recently_played, container, false);
        rec_nrecy = (RecyclerView) rootview.findViewById(R.id.rec_nrecy);
        // Declares that the list's own size does not depend on its contents, so RecyclerView can
        // skip re-measuring itself when the adapter's data changes.
        rec_nrecy.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_nrecy.setLayoutManager(layoutManager);
        TCM = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCM.TTF");
        TCMBold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/TCMBold.TTF");
        // The fonts are assigned before the adapter is created, and rows bind only after it is
        // attached, so the rows find both fonts already set.
        adapterForSessions = new AdapterForSessions(getActivity());
        rec_nrecy.setAdapter(adapterForSessions);
        return rootview;
    }

    public class AdapterForSessions extends RecyclerView.Adapter<AdapterForSessions.ViewHolder> {
        Context mContext;
        String cityName;
        String activityName;
        public AdapterForSessions(Context mContext) {
            this.mContext = mContext;
           
        }

        /**
         * The row count is the length of ITEM_SECONDSSPEND alone, and a null array throws inside
         * the try, leaving the count at 0. ITEM_TITTLE, modified_on, item_is_purchased and the
         * other arrays read with the same index need at least that many entries.
         */
        @Override
        public int getItemCount() {
            int size = 0;
            try {
                size = Constant.ITEM_SECONDSSPEND.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return size;
        }

        @Override
        public AdapterForSessions.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rec_nrecentlyplayed, viewGroup, false);
            return new AdapterForSessions.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(AdapterForSessions.ViewHolder viewHolder, final int i) {
            try {
                System.out.println("trkjuiyrrrtpoiuyh");
                viewHolder.sessionname.setTypeface(TCMBold);
                viewHolder.sessiontime.setTypeface(TCM);
                viewHolder.freeunfree.setTypeface(TCMBold);
                // Colons are stripped and the remaining digits are read as one number to choose
                // the unit label. For example, "0:00" becomes 0 and is shown as Seconds, while
                // "2:30" becomes 230 and is shown as Minutes. The displayed text keeps its colons.
                String digits=Constant.ITEM_SECONDSSPEND[i].replace(":", "");
                // A value that is not numeric after stripping throws here, and the outer catch
                // then skips the rest of the row, leaving its title and click listener unset.
                double d1=Double.parseDouble(digits);
                System.out.println("jihuygb"+d1);
               if(d1<1)
               {
                   viewHolder.sessiontime.setText(Constant.ITEM_SECONDSSPEND[i] + " Seconds");
                   System.out.println("pojiuyddd==" +  Constant.ITEM_SECONDSSPEND[i] + " Seconds");
               }
                else
               {
                   viewHolder.sessiontime.setText(Constant.ITEM_SECONDSSPEND[i] + " Minutes");
                   System.out.println("pojiuyddd==" + Constant.ITEM_SECONDSSPEND[i] + " Minutes");
               }
                viewHolder.freeunfree.setText(Constant.modified_on[i]);
                System.out.println("poiuyth"+Constant.modified_on[i]);

                
                viewHolder.sessionname.setText(Constant.ITEM_TITTLE[i]);
                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The purchase flag is compared ignoring case, so "y" also counts. Any
                        // other value, including an empty one, falls through to the subscription
                        // branch.
                        if(Constant.item_is_purchased[i].equalsIgnoreCase("Y")) {
                            // A missing user id in preferences is treated as logged out, and the
                            // tap only shows a toast.
                            if (Configuration.getSharedPrefrenceValue(getActivity(), Constant.USER_ID) == null) {
                                Toast.makeText(getActivity(), "Please Login to Access this feature", Toast.LENGTH_SHORT).show();
                            } else {
                                // The category, subcategory and title are saved to preferences
                                // before the activity starts, so they are already stored when the
                                // next screen opens.
                                Configuration.setSharedPrefrenceValue(getActivity(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.ITEM_CATEGORYID[i]);
                                Configuration.setSharedPrefrenceValue(getActivity(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.ITEM_SUBCATEGORYID[i]);
                                Configuration.setSharedPrefrenceValue(getActivity(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.ITEM_TITTLE[i]);
                                // Only the launch is guarded. If ITEM_ID or AUDIO_FILE_RECENT has
                                // fewer entries than this index, the exception is caught and
                                // nothing opens, but the preference writes above have already
                                // happened.
                                try{
                                    Intent intent = new Intent(getActivity(), ItemSubcategoryFinalSecondActivity.class);
                                    intent.putExtra("Seconds",Constant.ITEM_SECONDSSPEND[i]);
                                    intent.putExtra("item_id",Constant.ITEM_ID[i]);
                                    intent.putExtra("AUDIO",Constant.AUDIO_FILE_RECENT[i]);
                                    startActivity(intent);
                                }
                                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException){
                                    arrayIndexOutOfBoundsException.getStackTrace();
                                }


                            }
                        }
                        else
                        {
                            if (Configuration.getSharedPrefrenceValue(getActivity(),Constant.USER_ID) == null) {
                                Toast.makeText(getActivity(),"Please Login to Access this feature", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Intent intent = new Intent(getActivity(),Subs.class);
                                startActivity(intent);
                            }

                        }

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
         * Returning the position makes every row its own view type, so a holder is reused only for
         * the row at the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView sessionname,freeunfree,sessiontime;
           ImageView sessionimage;
            LinearLayout layout;

            public ViewHolder(View view) {

                super(view);
                sessionname = (TextView) view.findViewById(R.id.sessionname);
                layout = (LinearLayout) view.findViewById(R.id.layout);
                sessiontime = (TextView) view.findViewById(R.id.sessiontime);
                sessionimage = (ImageView) view.findViewById(R.id.sessionimage);
                freeunfree = (TextView) view.findViewById(R.id.freeunfree);

            }
        }
    }

}
