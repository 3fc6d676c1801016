/*
 * Fills a grid of sub-category tiles, one for each entry of the string array passed in. Each tile
 * shows a name, a session count and a "No free Session" note, all taken from the shared Constant
 * arrays at the same position. getView inflates rec_avtar_grid only when no recycled view is
 * offered. It keeps the text views in a ViewHolder stored as the view's tag, and rebinds text and
 * background on every call. The typeface and the click animation come from static fields of
 * SubCategory, which must be set before the grid first draws.
 */
package com.app.mindfeedapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.mindfeedapp.Activity.SubCategory;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.R;

import java.util.ArrayList;

public class GridviewAdapterTwo extends BaseAdapter {
    private String[] listCountry;
    private ArrayList<Integer> listFlag;
    private Activity activity;

    public GridviewAdapterTwo(Activity activity, String [] listCountry, ArrayList<Integer> listFlag) {
        this.listCountry = listCountry;
        this.listFlag = listFlag;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The row count follows the constructor's array, but getView indexes
        // Constant.SUB_CATEGORY_NAME and SUB_CATEGORY_SESSION with the same position, so both must
        // hold at least this many entries.
        return listCountry.length;
    }

    @Override
    public String getItem(int position) {
        return listCountry[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder viewHolder;
        // Typefaces and the click listener are applied only when a view is first inflated; a
        // recycled view keeps them, so they need no repeat on reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.rec_avtar_grid, null);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
            viewHolder.one = (TextView) convertView.findViewById(R.id.one);
            viewHolder.three = (TextView) convertView.findViewById(R.id.three);
            viewHolder.four = (TextView) convertView.findViewById(R.id.four);

            viewHolder.one.setTypeface(SubCategory.TCM);
            viewHolder.three.setTypeface(SubCategory.TCM);
            viewHolder.four.setTypeface(SubCategory.TCM);

            convertView.setTag(viewHolder);

            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(SubCategory.animScale);
                }
            });

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A reused row view still holds the label and background of its old position, so both
        // are set for this position every time.
        if (Constant.SUB_CATEGORY_SESSION[position].equalsIgnoreCase("0")) {

            // With a SUB_CATEGORY_SESSION entry of "0" the tile shows "No free Session" above "0
            // Session"; with "4" the note is blanked and only "4 Session" shows. A null entry
            // throws here.
            viewHolder.three.setText("No free Session");
        } else {
            viewHolder.three.setText("");
        }

        // Cycle through six background drawables by position
        int temp=position%6;

        // For example, position 7 gives 7 % 6 = 1 and drawable two, and position 12 gives 0 and
        // drawable one, so the pattern repeats every six tiles.
        if(temp==0 || temp==6){

            viewHolder.layout.setBackgroundResource(R.drawable.one);

        }else if (temp==1){

            viewHolder.layout.setBackgroundResource(R.drawable.two);

        }else if (temp==2){

            viewHolder.layout.setBackgroundResource(R.drawable.three);

        }else if (temp==3){

            viewHolder.layout.setBackgroundResource(R.drawable.four);

        }else if (temp==4){

            viewHolder.layout.setBackgroundResource(R.drawable.five);

        }else if (temp==5){

            viewHolder.layout.setBackgroundResource(R.drawable.six);
        }

        viewHolder.one.setText(Constant.SUB_CATEGORY_NAME[position]);
        viewHolder.four.setText(Constant.SUB_CATEGORY_SESSION[position]+" Session");

        return convertView;
    }

    public static class ViewHolder {
        public ImageView txtViewTitle;
        RelativeLayout layout;
        TextView one,three,four;
    }
}
