/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: the members this app calls.
 * A dialog at the bottom of the screen holding Android's own DatePicker (when the type asks for year, month or day),
 * TimePicker (when it asks for hours or minutes) and a seconds NumberPicker (when it asks for seconds), between a
 * cancel and a submit button. Submit reports the chosen date to the OnTimeSelectListener; cancel only closes.
 * Pickers start at the date given to setDate (else now); a field the type hides keeps that start value.
 * The labels (setLabel) follow each value in the preview line shown between the two buttons. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final boolean[] type = {true, true, true, true, true, true};
        private String cancelText;
        private String submitText;
        private final String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds are shown, in that order; missing entries are hidden. */
        public Builder setType(boolean[] type) {
            if (type != null) {
                for (int i = 0; i < this.type.length; i++) {
                    this.type[i] = i < type.length && type[i];
                }
            }
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            String[] given = {year, month, day, hours, minutes, seconds};
            for (int i = 0; i < labels.length; i++) {
                labels[i] = given[i] == null ? "" : given[i];
            }
            return this;
        }

        /** true: the preview line is centred between the buttons; false: it starts next to the cancel button. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String cancelText;
    private final String submitText;
    private final String[] labels;
    private final boolean centerLabel;

    private Calendar date = Calendar.getInstance();
    private OnDismissListener onDismissListener;

    private Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private NumberPicker secondPicker;
    private TextView preview;

    private TimePickerView(Builder b) {
        context = b.context;
        listener = b.listener;
        type = b.type.clone();
        cancelText = b.cancelText;
        submitText = b.submitText;
        labels = b.labels.clone();
        centerLabel = b.centerLabel;
    }

    /** The start date of the pickers. */
    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        if (dialog != null) {
            showStartDate();
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        showStartDate();
        dialog.show();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(true);
        // The Holo theme gives DatePicker and TimePicker their spinner (wheel) form.
        Context themed = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel));
        TextView submit = barButton(submitText != null ? submitText : context.getString(android.R.string.ok));
        preview = new TextView(context);
        preview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        preview.setTextColor(Color.DKGRAY);
        preview.setGravity(centerLabel ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        bar.addView(cancel);
        bar.addView(preview, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(themed);
            datePicker.setCalendarViewShown(false);
            datePicker.setSpinnersShown(true);
            hideField(datePicker, "year", !type[0]);
            hideField(datePicker, "month", !type[1]);
            hideField(datePicker, "day", !type[2]);
            pickers.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(themed);
            timePicker.setIs24HourView(true);
            hideField(timePicker, "hour", !type[3]);
            hideField(timePicker, "minute", !type[4]);
            hideField(timePicker, "divider", !(type[3] && type[4]));
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    updatePreview();
                }
            });
            pickers.addView(timePicker);
        }
        if (type[5]) {
            secondPicker = new NumberPicker(themed);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return two(value);
                }
            });
            secondPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updatePreview();
                }
            });
            pickers.addView(secondPicker);
        }
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date chosen = chosen().getTime();
                d.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(chosen, v);
                }
            }
        });
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(TimePickerView.this);
                }
            }
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(context);
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF057DFF);
        button.setClickable(true);
        return button;
    }

    /** Hides one part (an android:id of the spinner layout) of a DatePicker or TimePicker, where it can be found. */
    private static void hideField(ViewGroup picker, String idName, boolean hide) {
        if (!hide) {
            return;
        }
        int id = picker.getResources().getIdentifier(idName, "id", "android");
        View field = id == 0 ? null : picker.findViewById(id);
        if (field != null) {
            field.setVisibility(View.GONE);
        }
    }

    /** Puts the start date into the pickers. */
    private void showStartDate() {
        if (datePicker != null) {
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                    new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            updatePreview();
                        }
                    });
        }
        if (timePicker != null) {
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
        }
        if (secondPicker != null) {
            secondPicker.setValue(date.get(Calendar.SECOND));
        }
        updatePreview();
    }

    /** The start date with the shown pickers' values put in. */
    private Calendar chosen() {
        Calendar c = (Calendar) date.clone();
        if (datePicker != null) {
            // Hidden spinners still hold the start date's values.
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (secondPicker != null) {
            c.set(Calendar.SECOND, secondPicker.getValue());
        }
        return c;
    }

    private void updatePreview() {
        if (preview == null) {
            return;
        }
        Calendar c = chosen();
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        StringBuilder text = new StringBuilder();
        boolean needSeparator = false;
        for (int i = 0; i < values.length; i++) {
            if (!type[i]) {
                continue;
            }
            if (needSeparator) {
                text.append(i <= 2 ? "-" : i == 3 ? " " : ":");
            } else if (i == 3 && text.length() > 0) {
                text.append(' ');
            }
            text.append(i == 0 ? String.valueOf(values[i]) : two(values[i]));
            text.append(labels[i]);
            needSeparator = labels[i].isEmpty();
        }
        preview.setText(text);
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
