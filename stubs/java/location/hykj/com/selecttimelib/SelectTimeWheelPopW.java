package location.hykj.com.selecttimelib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Replacement for selecttimelib's SelectTimeWheelPopW (own code, written from SureOrderActivity's
 * call): a popup at the bottom of the screen with a bar (取消, 确定) over five wheels, the
 * framework's NumberPicker, for year, month, day, hour and minute. The wheels start on the
 * present moment; the day wheel follows the month's length.
 */
public class SelectTimeWheelPopW {

    private PopupWindow popupWindow;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private boolean confirmed;

    /**
     * Opens the popup over parent's window. The year wheel runs from this year + startYearOffset
     * to this year + endYearOffset (SureOrderActivity: -1 and 1, last year to next year); yOffset
     * lifts the popup that many px above the bottom edge.
     */
    public void showPopw(Context context, int startYearOffset, int endYearOffset, View parent, int yOffset,
                         final SelectTimeWheelPopWOnClick onClick) {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        confirmed = false;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消");
        TextView sure = barText(context, "确定");
        int barHeight = dp(context, 44);
        bar.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        panel.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        int firstYear = thisYear + Math.min(startYearOffset, endYearOffset);
        int lastYear = thisYear + Math.max(startYearOffset, endYearOffset);
        yearPicker = addWheel(context, wheels, firstYear, lastYear, now.get(Calendar.YEAR), "年");
        monthPicker = addWheel(context, wheels, 1, 12, now.get(Calendar.MONTH) + 1, "月");
        dayPicker = addWheel(context, wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH),
                now.get(Calendar.DAY_OF_MONTH), "日");
        hourPicker = addWheel(context, wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY), "时");
        minutePicker = addWheel(context, wheels, 0, 59, now.get(Calendar.MINUTE), "分");
        panel.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        popupWindow = new PopupWindow(root, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!confirmed) {
                    onClick.cancleOnClick();
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        };
        root.setOnClickListener(close);
        cancel.setOnClickListener(close);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed = true;
                popupWindow.dismiss();
                onClick.sureOnClick(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),
                        hourPicker.getValue(), minutePicker.getValue());
            }
        });
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, yOffset);
    }

    private static NumberPicker addWheel(Context context, LinearLayout parent, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(value, max)));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(0xFF333333);
        parent.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 15);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
