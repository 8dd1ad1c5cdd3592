/*
 * Stand-in for TimePickerDialog (not served): a dialog with month, day, hour and minute wheels
 * from the minimum time on; sure reports the chosen time, cancel runs the cancel listener.
 */
package com.jzxiang.pickerview;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder builder;
    private View.OnClickListener cancelListener;
    private final Calendar chosen = Calendar.getInstance();

    public static class Builder {
        OnDateSetListener callBack;
        String cancel = "取消", sure = "确定", title = "", year = "", month = "", day = "", hour = "", minute = "";
        long min, current = System.currentTimeMillis();
        int themeColor = 0xFFF39B00;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String year) {
            this.year = year;
            return this;
        }

        public Builder setMonthText(String month) {
            this.month = month;
            return this;
        }

        public Builder setDayText(String day) {
            this.day = day;
            return this;
        }

        public Builder setHourText(String hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            this.minute = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long min) {
            this.min = min;
            return this;
        }

        public Builder setCurrentMillseconds(long current) {
            this.current = current;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            dialog.chosen.setTimeInMillis(Math.max(min, current));
            return dialog;
        }
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    /** The time the wheels show now. */
    public long getChosenMillseconds() {
        return chosen.getTimeInMillis();
    }

    private NumberPicker wheel(LinearLayout row, final int field, int min, int max, int offset, String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(chosen.get(field) + offset);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                chosen.set(field, newVal - offset);
            }
        });
        row.addView(picker);
        TextView label = new TextView(getContext());
        label.setText(unit);
        row.addView(label);
        return picker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFFFFFFFF);
        title.setBackgroundColor(builder.themeColor);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        wheel(wheels, Calendar.MONTH, 1, 12, 1, builder.month);
        wheel(wheels, Calendar.DAY_OF_MONTH, 1, 31, 0, builder.day);
        wheel(wheels, Calendar.HOUR_OF_DAY, 0, 23, 0, builder.hour);
        wheel(wheels, Calendar.MINUTE, 0, 59, 0, builder.minute);
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(builder.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        Button sure = new Button(getContext());
        sure.setText(builder.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.getTimeInMillis() < builder.min) {
                    chosen.setTimeInMillis(builder.min);
                }
                dismiss();
                if (builder.callBack != null) {
                    builder.callBack.onDateSet(TimePickerDialog.this, chosen.getTimeInMillis());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
