/*
 * Builds a dialog with a title, an optional message and at most one negative button through a
 * nested Builder. The Builder setters only store text and a listener. create() then inflates
 * widget_face_dialog, fills its views from those fields and wires the button to the stored
 * listener with BUTTON_NEGATIVE. Each create() call makes a new dialog from the Builder's current
 * state, so every setter must run before it.
 */
package com.lanvalor.ntocc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.ntocc.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Used both to resolve resource ids in the int setters and to build the dialog in
         * create().
         */
        private Context context;
        private String title;
        private String message;
        /**
         * Null means no button: create() hides dialog_button in that case.
         */
        private String negative;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The resource is resolved at once, so the Builder holds only a String and later
            // resource changes do not affect it.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Same as the String overload below, except the label is read from a string resource.
         */
        public Builder setNegativeButton(int negative, OnClickListener listener) {
            this.negative = (String) context.getText(negative);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negative, OnClickListener listener) {
            this.negative = negative;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DefaultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The Builder always applies the DefaultDialog style; the one-argument constructor is
            // never used here.
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            // The layout is added with wrap-content size, and the title, button and message views
            // below are looked up on this same inflated layout.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // set the negative button
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(negative);
                // With a label but no listener, the button is shown and clicking it does nothing.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The dialog itself is passed as the DialogInterface, so the listener
                            // can dismiss it; nothing here dismisses it automatically.
                            negativeButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // if no negative button
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            dialog.setContentView(layout);
            // Returned unshown; the caller decides when to call show().
            return dialog;
        }
    }
}
