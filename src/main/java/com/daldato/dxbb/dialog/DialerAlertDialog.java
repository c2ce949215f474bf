/*
 * Shows a one-button alert dialog. The Builder reads title, message and button text from resource
 * ids and stores them in fields, and onCreate later copies them into a custom layout. The Builder
 * writes straight into the one dialog it created, so the setters must run before the dialog is
 * shown, which is when onCreate fills the views. A setter called after that changes the field but
 * not the view already filled.
 */
package com.daldato.dxbb.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * An alert dialog in DXbb's own look: a title, a message and one button, laid out by
 * R.layout.dialer_alert_dialog.
 */
public class DialerAlertDialog extends AlertDialog {

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mPositiveButtonText;
    /**
     * May stay null, in which case the OK button only dismisses the dialog.
     */
    private DialogInterface.OnClickListener mPositiveButtonListener;

    protected DialerAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout replaces AlertDialog's own content, so its onCreate is not called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before setContentView, or the window throws.
        setContentView(R.layout.dialer_alert_dialog);
        ((TextView)findViewById(R.id.title)).setText(mTitle);
        ((TextView)findViewById(R.id.message)).setText(mMessage);
        Button ok = findViewById(R.id.ok);
        ok.setText(mPositiveButtonText);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(DialerAlertDialog.this, BUTTON_POSITIVE);
                }
                // Runs after the listener whether or not a listener was set, so OK always closes
                // the dialog.
                dismiss();
            }
        });
    }

    public static class Builder {

        private final DialerAlertDialog mDialog;

        /**
         * The dialog is created here, so getText in the setters resolves against this context's
         * resources.
         */
        public Builder(Context context) {
            mDialog = new DialerAlertDialog(context);
        }

        public Builder setTitle(int titleId) {
            mDialog.mTitle = mDialog.getContext().getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            mDialog.mMessage = mDialog.getContext().getText(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mDialog.mPositiveButtonText = mDialog.getContext().getText(textId);
            mDialog.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Returns the same dialog instance on every call and does not show it.
         */
        public DialerAlertDialog create() {
            return mDialog;
        }
    }
}
