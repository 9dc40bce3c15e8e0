package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Stand-in for the Android-PickerView options picker, which no registry serves: a dialog listing
 * the options; the one tapped goes to the listener as options1.
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options = java.util.Collections.emptyList();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[options.size()];
        for (int i = 0; i < texts.length; i++) {
            T option = options.get(i);
            texts[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setItems(texts, (dialog, which) -> builder.listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * These style setters are ignored in this stub, unlike the library, which applies them to
         * its wheel.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
