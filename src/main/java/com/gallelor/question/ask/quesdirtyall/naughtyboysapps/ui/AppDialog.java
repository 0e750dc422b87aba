package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A dialog of one custom view above a row of two buttons, negative then positive, each in its own
 * colour. A click on a button goes to the callback.
 */
public class AppDialog extends Dialog implements View.OnClickListener {

    private final Builder builder;
    private final View customView;

    AppDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        customView = LayoutInflater.from(context).inflate(builder.layout, null);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(customView);
            root.addView(scrollView);
        } else {
            root.addView(customView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(builder.negativeText, builder.negativeColor, Sentiment.NEGATIVE));
        buttons.addView(button(builder.positiveText, builder.positiveColor, Sentiment.POSITIVE));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(CharSequence text, int color, Sentiment sentiment) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(color);
        button.setTag(sentiment);
        button.setOnClickListener(this);
        return button;
    }

    public View getCustomView() {
        return customView;
    }

    @Override
    public void onClick(View view) {
        if (builder.callback == null) {
            return;
        }
        if (view.getTag() == Sentiment.POSITIVE) {
            builder.callback.onPositive(this);
        } else {
            builder.callback.onNegative(this);
        }
    }

    public abstract static class ButtonCallback {
        public void onPositive(AppDialog dialog) {
        }

        public void onNegative(AppDialog dialog) {
        }
    }

    public static class Builder {
        final Context context;
        int layout;
        boolean wrapInScrollView;
        CharSequence positiveText;
        CharSequence negativeText;
        int positiveColor;
        int negativeColor;
        // The colour of a title; this dialog is built without one.
        int titleColor;
        ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layout, boolean wrapInScrollView) {
            this.layout = layout;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            positiveColor = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            negativeColor = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            titleColor = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public AppDialog build() {
            return new AppDialog(this);
        }
    }
}
