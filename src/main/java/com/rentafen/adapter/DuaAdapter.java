/*
 * Shows each DuaModel's category in a grid_item row and hands taps to MyAnim. A tap passes MyAnim
 * the activity, the tapped position, the listener and the whole list. When no listener is set, a
 * tap does nothing. Each bind also reloads item_anim and starts it on the row after a fixed 300 ms
 * delay, so rows animate again whenever they are rebound while scrolling.
 */
package com.rentafen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.DuaModel;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.MyAnim;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

import java.util.List;

public class DuaAdapter extends RecyclerView.Adapter<DuaAdapter.MyViewHolder> {

    List<DuaModel> mDuaList;
    private Context context;
    private SpanishPhrasesListener listener;
    private Activity activity;

    /**
     * listener may be null; rows still show and animate but ignore taps.
     */
    public DuaAdapter(Context context, List<DuaModel> mDuaList, Activity activity, SpanishPhrasesListener listener) {
        this.mDuaList = mDuaList;
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemText.setText(mDuaList.get(position).getCategory());
        // Each bind replaces the row's click listener, and the new one captures this bind's
        // position. That position must stay a valid index into mDuaList, because the list goes to
        // MyAnim together with it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A fresh MyAnim is built for every tap, and ItemTap receives the row's inner
                    // layout.
                    new MyAnim(activity, position, listener, mDuaList).ItemTap(holder.itemView);
                }
            }
        });
        //Here is the code for animation
        Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.item_anim);
        // Every row waits the same 300 ms, so all visible rows start together rather than one
        // after another.
        animation1.setStartOffset(300);
        holder.itemView.setAnimation(animation1);
        animation1.start();

    }

    @Override
    public int getItemCount() {
        return mDuaList.size();
    }

    /**
     * The itemView field, the RelativeLayout with id itemView, hides RecyclerView.ViewHolder's own
     * itemView. Clicks and animations therefore go to this inner layout, not to the inflated root.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        RelativeLayout itemView;

        MyViewHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.itemText);
            itemView = view.findViewById(R.id.itemView);
        }
    }
}
