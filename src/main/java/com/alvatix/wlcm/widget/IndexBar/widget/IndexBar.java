package com.alvatix.wlcm.widget.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvatix.wlcm.request.responseBean.SeriesListResp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Letter index down the side of the brand list, drawn in code. Touching or sliding over a letter
 * shows it large in the hint view and scrolls the list to the first brand under that letter;
 * letting go hides the hint. The letters are those of the brands (setNeedRealIndex(true)) or the
 * whole A–Z and #.
 * <p>
 * A brand's letter is the initial of its name: a Latin letter as it is (upper case), a Chinese
 * character by the first letter of its reading, taken from its place in the GB2312 table, whose
 * common characters are ordered by reading; anything else is "#".
 */
public class IndexBar extends View {

    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * First GB2312 code of each initial among the common characters (0xB0A1–0xD7F9), which the
     * table orders by reading; no common character starts with I, U or V.
     */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final String GB_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int GB_LAST = 0xD7F9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pressedBackground = 0x33000000;

    private List<String> indexes = new ArrayList<>(Arrays.asList(ALL_INDEXES));
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private List<SeriesListResp.Rows.SubCategoriesBean> sourceDatas = new ArrayList<>();

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Index letter of a brand, e.g. "奥迪" → "A", "Jeep" → "J".
     */
    public static String getIndexTag(SeriesListResp.Rows.SubCategoriesBean bean) {
        String name = bean.getCategoryName();
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char first = name.trim().charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        try {
            byte[] bytes = String.valueOf(first).getBytes("GBK");
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                if (code >= GB_STARTS[0] && code <= GB_LAST) {
                    int i = GB_STARTS.length - 1;
                    while (code < GB_STARTS[i]) {
                        i--;
                    }
                    return String.valueOf(GB_INITIALS.charAt(i));
                }
            }
        } catch (UnsupportedEncodingException ignored) {
            // Every Android and Java runtime has GBK.
        }
        return "#";
    }

    /**
     * The view that shows the touched letter; it is made visible while touching, gone after.
     */
    public IndexBar setmPressedShowTextView(TextView view) {
        pressedShowTextView = view;
        return this;
    }

    /**
     * true: only the letters the brands have, in the order they come; false: A–Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The brands of the list, in list order; their letters become the index when real letters were
     * asked for. Call invalidate afterwards to redraw.
     */
    public IndexBar setmSourceDatas(List<SeriesListResp.Rows.SubCategoriesBean> datas) {
        sourceDatas = datas;
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (SeriesListResp.Rows.SubCategoriesBean bean : datas) {
                String tag = getIndexTag(bean);
                if (!real.contains(tag)) {
                    real.add(tag);
                }
            }
            indexes = real;
        } else {
            indexes = new ArrayList<>(Arrays.asList(ALL_INDEXES));
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float center = getPaddingTop() + slot * i + slot / 2;
            canvas.drawText(indexes.get(i), x, center - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(pressedBackground);
                float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = (int) ((event.getY() - getPaddingTop()) / slot);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                showIndex(indexes.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0x00000000);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showIndex(String letter) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(letter);
        }
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(getIndexTag(sourceDatas.get(i)))) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
