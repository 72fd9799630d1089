/*
 * Holds direct references to the views of the six kalmas layout, so a screen can use them without
 * calling findViewById itself. The constructor looks up every view once and then tags the root.
 * All the binding hooks are empty because there are no variables or observed fields.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

/**
 * The binding of layout/activity_six_kalmas in the shape the data-binding compiler generates; the
 * layout binds no variables, so the binding only holds its views.
 */
public class ActivitySixKalmasBinding extends ViewDataBinding {
    @NonNull public final ImageView ivPlay;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvTaptoPlay;
    @NonNull public final TextView tvTaptoPause;
    @NonNull public final TextView tvKalma1;
    @NonNull public final TextView tvKalma2;
    @NonNull public final TextView tvKalma3;
    @NonNull public final TextView tvKalma4;
    @NonNull public final TextView tvKalma5;
    @NonNull public final TextView tvKalma6;
    @NonNull public final TextView tvArabic;
    @NonNull public final TextView tvEnglish;
    @NonNull public final TextView tvUrdu;
    @NonNull public final TextView tvRoman;

    public ActivitySixKalmasBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(component, root, 0);
        // The layout is expected to contain each of these ids; a missing one leaves its field
        // null.
        ivPlay = root.findViewById(R.id.ivPlay);
        ivBack = root.findViewById(R.id.ivBack);
        tvTaptoPlay = root.findViewById(R.id.tvTaptoPlay);
        tvTaptoPause = root.findViewById(R.id.tvTaptoPause);
        tvKalma1 = root.findViewById(R.id.tvKalma1);
        tvKalma2 = root.findViewById(R.id.tvKalma2);
        tvKalma3 = root.findViewById(R.id.tvKalma3);
        tvKalma4 = root.findViewById(R.id.tvKalma4);
        tvKalma5 = root.findViewById(R.id.tvKalma5);
        tvKalma6 = root.findViewById(R.id.tvKalma6);
        tvArabic = root.findViewById(R.id.tvArabic);
        tvEnglish = root.findViewById(R.id.tvEnglish);
        tvUrdu = root.findViewById(R.id.tvUrdu);
        tvRoman = root.findViewById(R.id.tvRoman);
        // Tagging the root lets the library find this binding again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False tells executePendingBindings there is nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
