/*
 * Loads per-category values from the WE_PIECHART service and draws them as a pie chart, recording
 * which slice the user picks. onCreate wires the chart and calls init, which sends an appID of "1"
 * to a PIE_CHART_DATA task while a blocking progress dialog shows. On a "success" result the task
 * reads the parallel arrays CATEGORY_SIZE, CATEGORY_NAME and CATEGORY_COLOR from the shared
 * Constant class, builds one slice per size and colours the slices in order. Selecting a slice
 * stores its index and the matching Constant.CATEGORY_ID in fields.
 */
package com.app.mindfeedapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.Webservice.WE_PIECHART;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    PieChart chart;
    int selectedIndex;
    ProgressDialog progressDialog;
    String category_id;
    /**
     * Filled with parsed slice colours in onPostExecute, in the same order as CATEGORY_COLOR.
     */
    ArrayList<Integer> RAWCOLOR=new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        chart=(PieChart)findViewById(R.id.chart);
        progressDialog = new ProgressDialog(MainActivity.this);

         init();



        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " );
                // For a pie chart the highlight's x is the slice index, so the float is cast to
                // int and used on CATEGORY_ID. That array must therefore line up with the slice
                // order built from CATEGORY_SIZE.
                selectedIndex=(int)h.getX();
                System.out.println("fjshsjk"+selectedIndex);
                System.out.println("CATEGORY_ID"+Constant.CATEGORY_ID[selectedIndex]);
                category_id=Constant.CATEGORY_ID[selectedIndex];
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * The fixed app id "1" is serialised and sent; results show up through the chart rather than a
     * return value.
     */
    public void init() {
        new PIE_CHART_DATA().execute(toJSon("1"));
    }



    /**
     * Builds {"appID": appID}. It returns null only if serialization throws.
     */
    public static String toJSon(String appID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appID", appID);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    private class PIE_CHART_DATA extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Made non-cancelable so the dialog stays up until onPostExecute dismisses it in its
            // finally block.
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new WE_PIECHART().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // A null result throws here and is caught below. Any string other than "success"
                // leaves the chart without data and shows no message.
                if (s.equalsIgnoreCase("success")) {
                    System.out.println("dkhfciudhxc"+Constant.CATEGORY_SIZE);
                    List<PieEntry> pieEntries = new ArrayList<>();
                    // Slices follow CATEGORY_SIZE, so CATEGORY_NAME must be at least as long and
                    // each size must parse as a float; otherwise the exception skips the chart
                    // update. Example: sizes {"30","70"} give two slices weighted 30 and 70.
                    for (int i = 0; i < Constant.CATEGORY_SIZE.length; i++) {
                        pieEntries.add(new PieEntry(Float.parseFloat(Constant.CATEGORY_SIZE[i]), Constant.CATEGORY_NAME[i]));
                    }
                    PieDataSet dataSet=new PieDataSet(pieEntries, "");
                    List<String> stringList=new ArrayList<String>();
                    stringList = Arrays.asList(Constant.CATEGORY_COLOR);
                    System.out.println("kejdkjsx"+stringList);
                    for (String str : stringList) {
                        System.out.println(str);
                    }
                    for (int j = 0; j < Constant.CATEGORY_COLOR.length; j++) {
                        // Stored colours lack the leading #, so one is prepended: "FF0000" becomes
                        // "#FF0000", which Color.parseColor returns as opaque red. An unparsable
                        // entry throws IllegalArgumentException, caught below, and no data is set.
                        String hexColor = "#" + Constant.CATEGORY_COLOR[j];
                        int color = Color.parseColor(hexColor);
                        RAWCOLOR.add(color);
                    }
                    System.out.println("lkjsbyudc"+RAWCOLOR);
                    // If there are fewer colours than slices, the data set reuses the colour list
                    // from the start.
                    dataSet.setColors(RAWCOLOR);
                    PieData data = new PieData(dataSet);
                    chart.setData(data);
                    chart.invalidate();
                    chart.setHoleColor(Color.WHITE);


                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every outcome, so the non-cancelable dialog does not block the screen
                // after the task ends.
                progressDialog.dismiss();
            }
        }
    }

}
