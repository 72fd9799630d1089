package com.rentafen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentafen.model.Ramzan;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shows one row per Ramzan.Datum: the row number, the Gregorian date, the sehri (Fajr) and iftar
 * (Maghrib) times, and a highlight on today's row.
 */
public class LanguageCategoriesAdapter extends RecyclerView.Adapter<LanguageCategoriesAdapter.ViewHolder> {
    /**
     * Each adapter keeps its own lists, so a new adapter does not replace the list of another.
     */
    public ArrayList<Ramzan.Datum> mDaysList;
    public ArrayList<Ramzan.Datum> mDummyList;
    public static ArrayList<Bitmap> bitmapArraynew;
    Context context;

    public LanguageCategoriesAdapter(Context context, ArrayList<Ramzan.Datum> mDaysList) {
        this.context = context;
        this.mDaysList = mDaysList;
        // mDummyList keeps its own copy of the elements as they were at construction, so later
        // changes to mDaysList do not reach it.
        mDummyList = new ArrayList<>();
        mDummyList.addAll(mDaysList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        ImageView engimg;
        TextView text1, texdate, textseher, textiftar;
        LinearLayout main_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            text1 = itemView.findViewById(R.id.txt_1);
            texdate = itemView.findViewById(R.id.txt_date);
            textseher = itemView.findViewById(R.id.txt_sehar);
            textiftar = itemView.findViewById(R.id.txt_iftar);
            main_layout = itemView.findViewById(R.id.main_layout);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_layout, parent, false);
        return new ViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // set the data in items

        String timingMaghrib = mDaysList.get(position).getTimings().getMaghrib();
        String timingFajr = mDaysList.get(position).getTimings().getFajr();


        holder.text1.setText(String.valueOf(position + 1));
        holder.texdate.setText(mDaysList.get(position).getDate().getGregorian().getDate());
        // The non-greedy pattern replaces each bracketed part on its own with the suffix, e.g.
        // "05:12 (PKT)" becomes "05:12 am".
        holder.textseher.setText(timingFajr.replaceAll("\\(.*?\\)", "am"));
        holder.textiftar.setText(timingMaghrib.replaceAll("\\(.*?\\)", "pm"));

        // Both sides use dd-MM-yyyy. The trim keeps padded API dates matching. Both branches set a
        // background, so a recycled row never keeps the old highlight.
        if (getCurrentDate().equals(mDaysList.get(position).getDate().getGregorian().getDate().trim())) {
            //color
            holder.main_layout.setBackground(context.getResources().getDrawable(R.drawable.namaz_timing_bgnew));

        } else {
            //white
            holder.main_layout.setBackground(context.getResources().getDrawable(R.drawable.namaz_timing_bgwhite));
        }


    }

    /**
     * This method returns the size of the list
     */
    @Override
    public int getItemCount() {
        return mDaysList.size();
    }

    /**
     * Returns the index of the first row dated today, or -1 when there is no such row, including
     * when the list is empty.
     */
    public int getCurrentDatePosition() {
        String currentDate = getCurrentDate();
        for (int i = 0; i < mDaysList.size(); i++) {
            if (mDaysList.get(i).getDate().getGregorian().getDate().trim().equals(currentDate)) return i;
        }
        return -1;
    }

    public String getCurrentDate() {
        // Uses the device's time zone, so "today" follows the phone's clock. Latin digits match the
        // API's dates under any locale.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

}
