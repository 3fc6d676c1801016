/*
 * Lists package purchases as rows read from the shared arrays in Constant. getItemCount takes the
 * count from Constant.id, and onBindViewHolder reads the same position from package_name,
 * currency, amountt, start_datee, valid_date and payment_id, so those arrays must line up index by
 * index with id. The adapter keeps no copy and shows whatever the arrays hold when a row is bound.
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
 * The transactions of My package, one row per entry of the arrays that WE_ADD_MyPackageDetail fills.
 */
public class AdapterForMyPackageDetail extends RecyclerView.Adapter<AdapterForMyPackageDetail.ViewHolder> {

    Context mContext;

    public AdapterForMyPackageDetail(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // If Constant.id is still null, reading its length throws, the catch keeps count at 0 and
        // the list shows no rows.
        int count = 0;
        try {
            count = Constant.id.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_my_package_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If any array is shorter than id, this throws at that position; the catch skips the
        // setText calls after it, so those views keep the text they had.
        try {
            holder.package_name.setText(Constant.package_name[position]);
            // Currency and amount are joined with one space, so "USD" and "499" give "USD 499".
            holder.amount.setText(Constant.currency[position] + " " + Constant.amountt[position]);
            // The period is shown as the start value, then " - ", then the valid value.
            holder.dates.setText(Constant.start_datee[position] + " - " + Constant.valid_date[position]);
            holder.payment_id.setText(Constant.payment_id[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView package_name, amount, dates, payment_id;

        public ViewHolder(View itemView) {
            super(itemView);
            package_name = (TextView) itemView.findViewById(R.id.package_name);
            amount = (TextView) itemView.findViewById(R.id.amount);
            dates = (TextView) itemView.findViewById(R.id.dates);
            payment_id = (TextView) itemView.findViewById(R.id.payment_id);
        }
    }
}
