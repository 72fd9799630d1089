/*
 * Fills a RecyclerView with one row per RamadanModel entry, each inflated from calender_item.
 * Every row shows a day number, two times and a month label. The row count and all bound text come
 * only from ramadanData. MyViewHolder looks up the four TextViews once per inflated row, and
 * onBindViewHolder fills them each time a row is reused.
 */
package com.rentafen.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.CalenderModel;
import com.rentafen.model.RamadanModel;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

import java.util.GregorianCalendar;
import java.util.List;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.MyViewHolder> {

    List<CalenderModel> calenderData;
    List<RamadanModel> ramadanData;
    private Context context;
    private SpanishPhrasesListener listener;
    private Activity activity;
    ProgressDialog progressBar;
    MyViewHolder holder;
    GregorianCalendar gc;
    String mMonth="";
    String SehrTime="",AftarTime="";

    /**
     * Stores references to the given lists without copying them. Rows read ramadanData, so it must
     * not be null, and later changes to it appear once the adapter is notified.
     */
    public CalenderAdapter(Context context, List<CalenderModel> calenderData, List<RamadanModel> ramadanModel, Activity activity) {
        this.calenderData = calenderData;
        this.ramadanData=ramadanModel;
        this.context = context;
        this.activity = activity;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false argument inflates without attaching to parent, because RecyclerView adds the
        // row itself and would reject a view that already has a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.calender_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RamadanModel itemData = ramadanData.get(position);
        this.holder = holder;

        // The day label is the 1-based position, not a model value: index 0 shows 1 and index 29
        // shows 30, so ramadanData must be ordered by day.
        holder.tvDay.setText(String.valueOf(position+1));
        holder.tvSehrTime.setText((itemData.getSehrTime()));
        holder.tvAftaarTime.setText((itemData.getAftaarTime()));
        holder.tvMonth.setText((itemData.getMonthG()));

    }

    @Override
    public int getItemCount() {
        // Taking the count from ramadanData keeps get(position) in onBindViewHolder within range.
        return ramadanData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth,tvDay,tvSehrTime,tvAftaarTime;

        MyViewHolder(View view) {
            super(view);
            tvMonth = view.findViewById(R.id.tvMonth);
            tvDay = view.findViewById(R.id.tvDay);
            tvSehrTime = view.findViewById(R.id.tvSehrTime);
            tvAftaarTime = view.findViewById(R.id.tvAftaarTime);

        }
    }
}
