/*
 * Lists the free audios held in the static Constant arrays and, on a tap, opens the player with
 * that audio's file. getItemCount sizes the list from FREE_AUDIO_ID. onBindViewHolder reads the
 * name, duration and file from the other arrays at the same position, so all of them must be
 * filled in step.
 */
package com.app.mindfeedapp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.mindfeedapp.Activity.ItemSubcategoryFinalSecondActivity;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;

/**
 * Rows of the free audios of one feature, read from the arrays WE_ADDFREEAUDIOS fills. A tap plays
 * the audio in ItemSubcategoryFinalSecondActivity.
 */
public class AdapterForFreeFeaturedAudiosList extends RecyclerView.Adapter<AdapterForFreeFeaturedAudiosList.ViewHolder> {

    Context mContext;

    public AdapterForFreeFeaturedAudiosList(Context context) {
        mContext = context;
    }

    /**
     * Before the arrays are filled, FREE_AUDIO_ID is null. The exception is caught, the count
     * stays 0 and the list is empty.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        try {
            count = Constant.FREE_AUDIO_ID.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_sessions, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // A shorter name, duration or file array throws here for the later positions. The
            // catch leaves those rows showing whatever the recycled view held.
            holder.sessionname.setText(Constant.FREE_AUDIO_NAME[position]);
            // A duration of 10 shows as "10  minutes", with two spaces.
            holder.sessiontime.setText(Constant.duration_in_minutes[position] + "  minutes");
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped name under ITEMSUBCATHEADER before the player starts.
                    Configuration.setSharedPrefrenceValue(mContext, Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, Constant.FREE_AUDIO_NAME[position]);
                    // mContext is the application context, so the activity starts in a new task.
                    Intent intent = new Intent(mContext, ItemSubcategoryFinalSecondActivity.class);
                    intent.putExtra("AUDIO", Constant.FREE_AUDIO_FILE[position]);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sessionname, sessiontime;
        LinearLayout layout;

        public ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            sessionname = (TextView) view.findViewById(R.id.sessionname);
            sessiontime = (TextView) view.findViewById(R.id.sessiontime);
        }
    }
}
