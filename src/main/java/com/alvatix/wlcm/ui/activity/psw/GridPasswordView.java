/*
 * The password lives in one EditText and is mirrored into six TextViews. A text watcher redraws
 * the boxes after each edit and then notifies the listener. setPasswordVisibility and
 * setPasswordType only redraw from the current text. The field's own text is transparent and a
 * length filter caps it at six characters, so the grid drawn over it is all the user sees. The
 * input type follows passwordType, NUMBER by default, and is set again whenever the type changes.
 */
package com.alvatix.wlcm.ui.activity.psw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box pay password field, built in code. The typing goes into one hidden text field spread
 * over the whole view; each box shows one character, as a dot unless the password is visible.
 * A tap anywhere opens the keyboard. Listeners hear every change and when the sixth character
 * is in.
 */
public class GridPasswordView extends FrameLayout implements PasswordView {

    private static final int PASSWORD_LENGTH = 6;
    private static final String DOT = "●";
    /**
     * Shared by the outer border and the dividers between boxes.
     */
    private static final int LINE_COLOR = 0xFFDDDDDD;

    /**
     * onChanged gets the whole password after each change; onMaxLength when all six are typed.
     */
    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }

    private final EditText input;
    /**
     * Filled once in the constructor, left to right; box i shows character i of the password.
     */
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    /**
     * Null until set; the watcher still redraws the boxes without it.
     */
    private OnPasswordChangedListener listener;
    private PasswordType passwordType = PasswordType.NUMBER;
    /**
     * The TEXTVISIBLE type shows characters even while this is false.
     */
    private boolean passwordVisible = false;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Line width in pixels is one dp rounded, and never below one: density 0.75 rounds to 1,
        // density 3.0 gives 3, and density 0.4 would round to 0 but is lifted to 1.
        int line = Math.max(1, Math.round(density));

        input = new EditText(context);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setTextColor(Color.TRANSPARENT);
        input.setLongClickable(false);
        // setText also passes through this filter, so a password longer than six is cut to its
        // first six characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The boxes sit over the field and take no touches, so taps reach the field below.
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(line, LINE_COLOR);
        grid.setBackground(border);
        // Padding equal to the stroke keeps the boxes inside the border line.
        grid.setPadding(line, line, line, line);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(LINE_COLOR);
                // A divider goes before every box except the first, giving five dividers between
                // six boxes.
                grid.addView(divider, new LinearLayout.LayoutParams(line, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(0xFF333333);
            box.setTextSize(18);
            boxes[i] = box;
            // Zero width with weight 1 splits the width left after the dividers equally among the
            // six boxes.
            grid.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Added after the field, so the grid is drawn on top of it.
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                showBoxes(psw);
                if (listener != null) {
                    listener.onChanged(psw);
                    // Fires on every change that leaves exactly six characters, including
                    // setPassword with six, and again if one is deleted and retyped.
                    if (psw.length() == PASSWORD_LENGTH) {
                        listener.onMaxLength(psw);
                    }
                }
            }
        });
        input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openKeyboard();
            }
        });
        // Applies the default NUMBER input type before first use.
        applyInputType();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a height from the layout, the boxes are square.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // A width of 300 px gives a height of 50 px; the border and the dividers take part of
            // that width, so each box comes out slightly narrower than it is tall.
            int height = MeasureSpec.getSize(widthMeasureSpec) / PASSWORD_LENGTH;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void openKeyboard() {
        // Focus first, so that the soft keyboard attaches to the hidden field.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void showBoxes(String psw) {
        boolean visible = passwordVisible || passwordType == PasswordType.TEXTVISIBLE;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i < psw.length()) {
                boxes[i].setText(visible ? String.valueOf(psw.charAt(i)) : DOT);
            } else {
                // Positions past the current length are cleared, so a deletion empties the
                // trailing boxes.
                boxes[i].setText("");
            }
        }
    }

    private void applyInputType() {
        switch (passwordType) {
            case TEXT:
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case TEXTVISIBLE:
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case TEXTWEB:
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                break;
            case NUMBER:
            default:
                // Also the fallback for any type not listed above.
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
        }
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearPassword() {
        // Goes through the watcher, so the boxes clear and the listener gets onChanged with an
        // empty string.
        input.setText("");
    }

    @Override
    public void setPassword(String password) {
        input.setText(password);
        // Puts the caret at the end, so further typing appends to the set text.
        input.setSelection(input.getText().length());
    }

    @Override
    public String getPassWord() {
        return input.getText().toString();
    }

    @Override
    public void setPasswordVisibility(boolean passwordVisibility) {
        passwordVisible = passwordVisibility;
        // Redraws from the current text; the input type is left as it is.
        showBoxes(getPassWord());
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!passwordVisible);
    }

    @Override
    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
        // The input type is set first and the boxes redrawn after, since TEXTVISIBLE also changes
        // what the boxes show.
        applyInputType();
        showBoxes(getPassWord());
    }
}
