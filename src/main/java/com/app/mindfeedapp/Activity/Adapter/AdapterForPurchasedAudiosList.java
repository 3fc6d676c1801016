/*
 * Lists orders as rows taken from the shared arrays in Constant. The row count is the length of
 * Constant.order_id, and each row reads product_name, amount, order_created_at and order_status at
 * the same position, so these arrays need at least as many entries as order_id. The context given
 * to the constructor supplies the currency string put before each amount.
 */
package com.app.mindfeedapp.Activity.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;

/**
 * The user's orders, one row per entry of the arrays that WE_PURCHASED_AUDIOS_LIST fills.
 */
public class AdapterForPurchasedAudiosList extends RecyclerView.Adapter<AdapterForPurchasedAudiosList.ViewHolder> {

    Context mContext;

    public AdapterForPurchasedAudiosList(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null order_id makes the length read throw, so the count stays 0 and no rows appear.
        int count = 0;
        try {
            count = Constant.order_id.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_purchased_audios_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // On a missing entry, the catch skips the remaining setText calls for that row and leaves
        // those views as they were.
        try {
            holder.product_name.setText(Constant.product_name[position]);
            // The currency resource is put before the amount with no space between them, so a
            // currency string "₹" and an amount "250" show "₹250".
            holder.amount.setText(mContext.getResources().getString(R.string.currency) + Constant.amount[position]);
            holder.created_at.setText(Constant.order_created_at[position]);
            holder.status.setText(Constant.order_status[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView product_name, amount, created_at, status;

        public ViewHolder(View itemView) {
            super(itemView);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            amount = (TextView) itemView.findViewById(R.id.amount);
            created_at = (TextView) itemView.findViewById(R.id.created_at);
            status = (TextView) itemView.findViewById(R.id.status);
        }
    }
}
