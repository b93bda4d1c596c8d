/*
 * Builds and shows the app's AlertDialogs in a single static call each, and reports only the
 * positive button to the caller's callback. Cancel buttons have a null listener, so they just
 * close the dialog and the callback never runs. Labels and messages come from resource ids, except
 * in showMyDailog, which takes plain strings.
 */
package com.zalbetra.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbetra.R;

/**
 * The app's confirm dialogs: a text input dialog, a confirm/cancel question and a message with a
 * confirm button of the caller's wording.
 */
public class MyTipsDialog {

    public interface IDialogInputNoteMethod {
        void sure(String note);
    }

    public interface IDialogMethod {
        void sure();
    }

    /** Input dialog; confirm hands the typed text back. flag is unused. */
    public static void showNickDialog(Context context, int titleRes, int labelRes, String text,
                                      boolean flag, final IDialogInputNoteMethod method) {
        // The view is inflated with a null parent because the AlertDialog becomes its host through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        ((TextView) view.findViewById(R.id.dialog_label)).setText(labelRes);
        final EditText edit = (EditText) view.findViewById(R.id.dialog_edit);
        // The label resource also serves as the field's hint, so it still shows once the field is
        // cleared.
        edit.setHint(labelRes);
        edit.setText(text);
        new AlertDialog.Builder(context).setTitle(titleRes).setView(view)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field's content is passed exactly as typed, with no trimming, so it
                        // may be empty.
                        method.sure(edit.getText().toString());
                    }
                })
                .setNegativeButton(R.string.view_cancel, null).show();
    }

    /** Confirm/cancel question; confirm calls sure(""). */
    public static void showExitDialog(Context context, int messageRes, final IDialogInputNoteMethod method) {
        new AlertDialog.Builder(context).setMessage(messageRes)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        method.sure("");
                    }
                })
                .setNegativeButton(R.string.view_cancel, null).show();
    }

    /** Message with a confirm button labelled sureText (default "确定") and a cancel button. */
    public static void showMyDailog(Context context, String message, String sureText, final IDialogMethod method) {
        // A null sureText and an empty sureText both fall back to the R.string.sure text, so
        // callers can pass either to get the usual label.
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(sureText == null || sureText.length() == 0
                        ? context.getString(R.string.sure) : sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // method must be non-null. It runs only when the positive button is
                        // pressed.
                        method.sure();
                    }
                })
                .setNegativeButton(R.string.view_cancel, null).show();
    }
}
