package com.alvatix.wlcm.util.count;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button after a verification code was sent: the view is disabled and
 * shows defaultString followed by the seconds left, e.g. "60s", "59s" … ; at the end it is enabled
 * again and the finish listener runs (which puts the button's own text back).
 */
public class CountDownTextViewHelper {

    /**
     * Runs once when the count reaches zero.
     */
    public interface OnFinishListener {
        void finish();
    }

    private final TextView view;
    private final String defaultString;
    private final CountDownTimer timer;
    private OnFinishListener listener;

    /**
     * @param view          the button that counts down
     * @param defaultString text put before the number of seconds
     * @param max           seconds to count, e.g. 60
     * @param interval      seconds between two updates, e.g. 1
     */
    public CountDownTextViewHelper(TextView view, String defaultString, int max, int interval) {
        this.view = view;
        this.defaultString = defaultString;
        // The extra half interval keeps the last tick ("1s") from being skipped by timer slack.
        timer = new CountDownTimer(max * 1000L + 500, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTextViewHelper.this.view.setText(
                        CountDownTextViewHelper.this.defaultString + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                CountDownTextViewHelper.this.view.setEnabled(true);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * Sets the listener that runs when helper's count ends (the callers pass this helper itself).
     */
    public void setOnFinishListener(CountDownTextViewHelper helper, OnFinishListener listener) {
        helper.listener = listener;
    }

    /**
     * Disables the view and starts counting.
     */
    public void start() {
        view.setEnabled(false);
        timer.start();
    }
}
