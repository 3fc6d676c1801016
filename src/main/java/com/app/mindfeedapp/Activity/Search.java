/*
 * Search screen with two panels. On open, SEARCHDATA loads recent and popular searches into the
 * suggestions panel (dataa), and the keyboard's search key calls search, whose SEARCHRESULT task
 * fills the result panel and hides the suggestions. Both tasks hand their lists to show, which
 * builds an AdapterForSearch tagged with a kind. A tap passes that kind and the row position to
 * open, which picks the screen to start or runs a suggestion again. open reads IDs and audio files
 * at the same position from the Constant arrays of the latest result, so those arrays must stay in
 * step with the name lists.
 */
package com.app.mindfeedapp.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.app.mindfeedapp.HomeActivity;
import com.app.mindfeedapp.R;
import com.app.mindfeedapp.Webservice.WE_SEARCHDATA;
import com.app.mindfeedapp.Webservice.WE_SEARCHRESULT;
import com.app.mindfeedapp.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the recent and popular searches (search_data); the search key of the keyboard runs the typed
 * query (search_result) and lists the matching categories, items, series and free meditations.
 */
public class Search extends AppCompatActivity {

    /**
     * These tags tell open what a row is; popular searches also use RECENT, because both kinds
     * simply run the search again.
     */
    static final int RECENT = 0, CATEGORY = 1, ITEM = 2, SUBCATEGORY = 3, FREE = 4;

    ActivitySearchBinding binding;
    String USERID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // A missing user ID becomes "0", which open treats as signed out.
        if (Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID) == null) {
            USERID = "0";
        } else {
            USERID = Configuration.getSharedPrefrenceValue(getApplicationContext(), Constant.USER_ID);
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView[] lists = {binding.searchresult, binding.tagresult, binding.recCategory, binding.subcategory, binding.recSubcategory, binding.recFreeMeditationsList};
        for (RecyclerView list : lists) {
            // Each list gets its own LinearLayoutManager, because a layout manager can belong to
            // only one RecyclerView.
            list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            list.setNestedScrollingEnabled(false);
        }
        // Both panels stay hidden until a request succeeds.
        binding.result.setVisibility(View.GONE);
        binding.dataa.setVisibility(View.GONE);
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key runs the query; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.search.getText().toString());
                    return true;
                }
                return false;
            }
        });

        if (Configuration.isInternetConnection(getApplicationContext())) {
            new SEARCHDATA().execute(HomeActivity.toJSon(USERID));
        } else {
            startActivity(new Intent(Search.this, InternetActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    public void search(String text) {
        if (Configuration.isInternetConnection(getApplicationContext())) {
            // The typed text is the last argument of the request body, and an empty string is sent
            // as it is.
            new SEARCHRESULT().execute(HomeActivity.toJSon(USERID, null, null, "Y", text));
        } else {
            startActivity(new Intent(Search.this, InternetActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Shows a list with its heading, or hides both when it is empty. The adapter keeps a copy, since
     * the next search empties the Constant lists while it runs.
     */
    private void show(RecyclerView list, View heading, List<String> texts, int kind) {
        list.setAdapter(new AdapterForSearch(new ArrayList<>(texts), kind));
        // Example: an empty SEARCH_FREE_NAME hides both the free meditation list and its heading.
        int visibility = texts.isEmpty() ? View.GONE : View.VISIBLE;
        list.setVisibility(visibility);
        // The items list has no heading, so it passes null and only the list itself is toggled.
        if (heading != null) {
            heading.setVisibility(visibility);
        }
    }

    /**
     * Rows of one list. A recent or popular search runs again; a result opens what the app opens for
     * that kind of entry: a category its sub-categories, a series its page, a free meditation the
     * player, and an item the player when purchased ("Y") or the plans ("N"), signed-out users login.
     */
    public class AdapterForSearch extends RecyclerView.Adapter<AdapterForSearch.ViewHolder> {

        List<String> texts;
        int kind;

        public AdapterForSearch(List<String> texts, int kind) {
            this.texts = texts;
            this.kind = kind;
        }

        @Override
        public int getItemCount() {
            // Counts the copy, so the rows do not change while the Constant lists are refilled.
            return texts.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.searchtext.setText(texts.get(position));
            holder.searchrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text comes from this adapter's copy, while open uses the position to
                    // read IDs from the Constant arrays.
                    open(kind, position, texts.get(position));
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView searchtext;
            LinearLayout searchrow;

            public ViewHolder(View itemView) {
                super(itemView);
                searchrow = (LinearLayout) itemView.findViewById(R.id.searchrow);
                searchtext = (TextView) itemView.findViewById(R.id.searchtext);
            }
        }
    }

    private void open(int kind, int i, String text) {
        Intent intent = null;
        // A suggestion fills the search box and runs the search; intent stays null, so no screen
        // is started.
        if (kind == RECENT) {
            binding.search.setText(text);
            search(text);
        } else if (kind == CATEGORY) {
            intent = new Intent(Search.this, SubCategory.class);
            intent.putExtra("categoryID", Constant.SEARCH_CATEGORY_ID[i]);
            intent.putExtra("CATEGORYNAME", text);
        } else if (kind == SUBCATEGORY) {
            intent = new Intent(Search.this, BeforeItemSubcategory.class);
            // Only the ID goes along; the row text is not passed for a series.
            intent.putExtra("subcategoryID", Constant.subcategoryID[i]);
        } else if (kind == FREE) {
            // The header is handed over through preferences, and the audio file goes as an extra.
            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, text);
            intent = new Intent(Search.this, ItemSubcategoryFinalSecondActivity.class);
            intent.putExtra("AUDIO", Constant.SEARCH_FREE_AUDIO_FILE[i]);
        } else if (USERID.equalsIgnoreCase("0")) {
            intent = new Intent(Search.this, LOGINN.class);
        } else if (Constant.item_is_purchasedds[i].equalsIgnoreCase("Y")) {
            // The item's category and sub-category IDs are stored in preferences, together with
            // the header, before the player starts.
            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SCATEGORYID, Constant.NcategoryID[i]);
            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.SSUBCATEGORYID, Constant.NsubcategoryID[i]);
            Configuration.setSharedPrefrenceValue(getApplicationContext(), Constant.PREFS_NAME, Constant.ITEMSUBCATHEADER, text);
            intent = new Intent(Search.this, ItemSubcategoryFinalSecondActivity.class);
            intent.putExtra("AUDIO", Constant.SEARCH_ITEM_AUDIO_FILE[i]);
        } else {
            intent = new Intent(Search.this, Subs.class);
        }
        // Null only for suggestion rows.
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    private class SEARCHDATA extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            return new WE_SEARCHDATA().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // On any other result, both suggestion lists stay unset and the panel stays
                // hidden.
                if (result.equalsIgnoreCase("success")) {
                    show(binding.searchresult, binding.recent, Arrays.asList(Constant.OLDSEARCHRECENT), RECENT);
                    show(binding.tagresult, binding.popular, Arrays.asList(Constant.OLDSEARCHPOPULAR), RECENT);
                    // The panel is shown only after both lists are in place.
                    binding.dataa.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class SEARCHRESULT extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            return new WE_SEARCHRESULT().sendDetail(getApplicationContext(), params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("success")) {
                    // Each kind keeps its own list and heading, so each row opens the screen for
                    // its kind.
                    show(binding.recCategory, binding.categorytxt, Constant.SEARCH_CATEGORY_NAME, CATEGORY);
                    show(binding.subcategory, null, Constant.SEARCH_ITEM_TITLE, ITEM);
                    show(binding.recSubcategory, binding.subcategorytxt, Constant.SEARCH_SUBCATEGORY_NAME, SUBCATEGORY);
                    show(binding.recFreeMeditationsList, binding.freeMeditationText, Constant.SEARCH_FREE_NAME, FREE);
                    // The suggestions are hidden so that only the results show.
                    binding.dataa.setVisibility(View.GONE);
                    binding.result.setVisibility(View.VISIBLE);
                } else {
                    // A failed search hides older results and shows the server's message from
                    // WE_SEARCHRESULT.msz.
                    binding.result.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), WE_SEARCHRESULT.msz, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
