/*
 * Lists shop products as rows from the shared arrays in Constant. Constant.product_id sets the row
 * count, and each row reads name, creater_name, discount_price and audio_duration at the same
 * position. The price shown is the discounted one, with the app's currency string from the
 * constructor's context put before it.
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
 * The shop's products, one row per entry of the arrays that WE_GET_SHOPPING_DETAILS fills.
 */
public class AdapterForShoppingModule extends RecyclerView.Adapter<AdapterForShoppingModule.ViewHolder> {

    Context mContext;

    public AdapterForShoppingModule(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Stays 0 if product_id is null, because reading the length of a null array throws and the
        // catch swallows it.
        int count = 0;
        try {
            count = Constant.product_id.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_shopping_module, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An index past the end of any of the four arrays throws here; the catch leaves the rest
        // of that row's views unchanged.
        try {
            holder.name.setText(Constant.name[position]);
            holder.creater_name.setText(Constant.creater_name[position]);
            // No space goes between the currency and the number, so a currency string "$" and a
            // discount_price of "9" give "$9".
            holder.price.setText(mContext.getResources().getString(R.string.currency) + Constant.discount_price[position]);
            holder.audio_duration.setText(Constant.audio_duration[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, creater_name, price, audio_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            creater_name = (TextView) itemView.findViewById(R.id.creater_name);
            price = (TextView) itemView.findViewById(R.id.price);
            audio_duration = (TextView) itemView.findViewById(R.id.audio_duration);
        }
    }
}
