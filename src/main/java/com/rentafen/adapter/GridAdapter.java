/*
 * Shows a fixed String array as grid_item rows, one string per position, and sends taps to MyAnim
 * with the activity, position and listener. No list is passed, so the position alone identifies
 * the choice. A null listener leaves rows tappable without effect. Each bind starts item_anim with
 * a delay that grows with the position, so rows appear in a stagger.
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
import com.rentafen.prayerstimingqibladirection.sehariftartiming.MyAnim;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> {

    String[] result;
    private Context context;
    private SpanishPhrasesListener listener;
    private Activity activity;

    /**
     * The listener comes before the activity in this constructor, unlike the list adapters. The
     * array must not be null, since getItemCount reads its length.
     */
    public GridAdapter(Context context, String[] result, SpanishPhrasesListener listener, Activity activity) {
        this.result = result;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemText.setText(result[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the position identifies what was tapped; a new MyAnim is built for each
                    // tap.
                    new MyAnim(activity, position, listener).ItemTap(holder.itemView);
                }
            }
        });
        //Here is the code for animation
        Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.item_anim);
        // The delay grows 100 ms per row: position 0 starts at once, position 5 after 500 ms,
        // position 20 after 2000 ms.
        animation1.setStartOffset(position * 100);
        holder.itemView.setAnimation(animation1);
        animation1.start();

    }

    @Override
    public int getItemCount() {
        // The count equals the array length, so result[position] in onBindViewHolder stays in
        // bounds.
        return result.length;
    }

    /**
     * The itemView field here is the inner RelativeLayout, and it hides the base class's itemView
     * root.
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
