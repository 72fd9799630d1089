/*
 * Supplies a ViewPager with pages taken from a fixed list of prebuilt views, filling each one from
 * the dua entry at the same index. instantiateItem binds the texts, adds the view to the container
 * and returns the view itself as the page key, which is why isViewFromObject compares by identity
 * and destroyItem casts the key back to a View. getItemPosition looks the key up in the view list,
 * so the pager's idea of page positions follows that list.
 */
package com.rentafen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.rentafen.listener.MainOptionsListener;
import com.rentafen.model.DuaModel;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

import java.util.List;

public class Pager extends PagerAdapter {
    Context context;
    List<DuaModel> duaList;
    List<View> views;
    MainOptionsListener listener;

    /**
     * Views and duaList are paired by index, and getCount counts only views, so duaList needs an
     * entry for every view index or instantiateItem throws IndexOutOfBoundsException.
     */
    public Pager(List<View> views, Context context, List<DuaModel> duaList, MainOptionsListener listener) {
        this.views = views;
        this.context = context;
        this.duaList = duaList;
        this.listener = listener;
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Removes the view that instantiateItem added, so it can be added again when the page comes
        // back. After a view leaves the list, position no longer indexes it.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The prebuilt view is reused, not inflated, so each time a page returns its texts are
        // rebound onto the same view.
        View v = views.get(position);
        TextView tvArabic = v.findViewById(R.id.tvArabic);
        TextView tvTransliteration = v.findViewById(R.id.tvTransliteration);
        TextView tvTranslationEnglish = v.findViewById(R.id.tvTranslationEnglish);
        TextView tvTranslationUrdu = v.findViewById(R.id.tvTranslationUrdu);
        ImageButton eng_speaking_word = v.findViewById(R.id.eng_speaking_word);

        tvArabic.setText(duaList.get(position).getDuaArabic());
        tvTransliteration.setText(duaList.get(position).getDuaTransliteration());
        tvTranslationEnglish.setText(duaList.get(position).getEnglishTranslation());
        tvTranslationUrdu.setText(duaList.get(position).getUrduTranslation());
        // position is captured as final for the click handler, and a null listener makes the
        // button do nothing.
        eng_speaking_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.selectedItem(position);
                }
            }
        });

        container.addView(v);

        return v;
    }

    /**
     * Searching by identity gives the view's current index; POSITION_NONE tells the ViewPager,
     * after notifyDataSetChanged, to drop a page whose view is gone from the list.
     */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < this.getCount(); i++) {
            if (object == views.get(i)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based, so position 0 gives "View 1".
        return "View " + (position + 1);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
