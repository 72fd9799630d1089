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

import com.rentafen.model.DataModel;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

import java.util.ArrayList;

/**
 * The list rows show each DataModel's dua title, Arabic text and transliteration.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    Context context;
    public ArrayList<DataModel> mDummyList, mDuaList;
    public static ArrayList<Bitmap> bitmapArraynew;

    public DataAdapter(Context context, ArrayList<DataModel> mDuas) {

        this.context = context;
        // Each adapter keeps its own lists, so a second adapter does not change the rows of the first.
        this.mDuaList = mDuas;
        // mDummyList is a separate ArrayList filled with the current items. Later adds to or
        // removals from mDuaList do not change it.
        mDummyList = new ArrayList<>();
        mDummyList.addAll(mDuaList);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are bound from mDuaList, not mDummyList.
        holder.textTitle.setText(mDuaList.get(position).getDuaTitle());
        holder.textArabic.setText(mDuaList.get(position).getDuaArabic());
        holder.textTransliteration.setText(mDuaList.get(position).getDuaTransliteration());


    }



    @Override
    public int getItemCount() {
        return mDuaList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView engimg;
        TextView textTitle, textArabic, textTransliteration,text1;
        LinearLayout main_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.txt_1);
            textArabic = itemView.findViewById(R.id.txt_date);
            textTransliteration = itemView.findViewById(R.id.txt_iftar);
            main_layout = itemView.findViewById(R.id.main_layout);


        }
    }
}
