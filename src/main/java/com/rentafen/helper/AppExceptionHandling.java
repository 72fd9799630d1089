/*
 * Builds alert dialogs on one shared AlertDialog.Builder, in two variants chosen by the
 * constructor: "Rate Us"/"Exit" buttons routed to a DialogClickListener, or OK/Cancel buttons plus
 * ON/OFF choices routed to an OptionDialogClickListener. The show methods add a title and content
 * to that builder, create the dialog and keep it in alertDialog, which the buttons dismiss when no
 * listener was given. Settings stay on the builder, so one instance carries them from one show
 * call to the next.
 */
package com.rentafen.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.rentafen.listener.DialogClickListener;
import com.rentafen.listener.OptionDialogClickListener;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.Constants;

public class AppExceptionHandling {
    private AlertDialog.Builder builder;
    private Dialog alertDialog;
    private Context context;

    /**
     * The only code getErrorMessage knows; any other code gives an empty message.
     */
    private final int
            Error_1 = 1;

    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;

    public AppExceptionHandling(Context context, DialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        this.clickListener = clickListener;
        builder.setPositiveButton("Rate Us",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // alertDialog is assigned by a show method before the dialog can be shown,
                        // so it is set by the time a button is clicked.
                        if(clickListener != null)
                            clickListener.rateUsClick();
                        else
                            alertDialog.dismiss();
                    }
                });
        builder.setNegativeButton("Exit",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(clickListener != null)
                            clickListener.cancelClick();
                        else
                            alertDialog.dismiss();
                    }
                });
    }

    /**
     * Only this constructor sets optionClickListener; with the other one, option selections in
     * showAlarmOptionDialog reach no listener.
     */
    public AppExceptionHandling(Context context, OptionDialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        this.optionClickListener = clickListener;

        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(optionClickListener != null)
                            optionClickListener.okClick();
                        else
                            alertDialog.dismiss();
                    }
                });

        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(optionClickListener != null)
                            optionClickListener.cancelClick();
                        else
                            alertDialog.dismiss();
                    }
                });
    }

    public void showAlarmOptionDialog(boolean isAlarmOn){
        builder.setTitle(Constants.notifDialogTitle);

        String[] options = {"ON", "OFF"};
        // Maps the state to an index into options: true gives 0 ("ON"), false gives 1 ("OFF").
        int checkedItem = isAlarmOn ? 0 : 1;

        // Back press and outside touches do not close the dialog; only a button does.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(options, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into options, so 0 means ON and 1 means OFF; picking an
                // option does not close the dialog.
                if(optionClickListener != null)
                    optionClickListener.optionSelect(which);
            }
        });

        // This replaces any earlier dialog reference, so the null-listener buttons dismiss only
        // the most recent dialog.
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAlertDialog(String Title, String Message){
        // The builder is shared, so choice items and setCancelable(false) from an earlier
        // showAlarmOptionDialog call carry over into this dialog.
        builder.setTitle(Title);
        builder.setMessage(Message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public String getErrorMessage(int ErrorCode){
        String ErrorMessage = "";
        // An unknown code falls through to default, so getErrorMessage(2) returns "".
        switch (ErrorCode){
            case Error_1:
                ErrorMessage = "Error getting videos list, please try again.";
                break;
            default:
                break;
        }
        return ErrorMessage;
    }
}
