/*
 * Shows a full-screen popup around a grid password input and hands the entered password to a
 * listener. The grid's change callback keeps passwordStr equal to the typed text, and
 * showPopupWindow clears both each time it opens. The second confirm button passes the text to
 * InputDialogListener only when it has at least six characters, while the first confirm button
 * just dismisses.
 */
package com.alvatix.wlcm.ui.activity.psw;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.util.ToastUtils;

public class

PassPopw extends PopupWindow implements View.OnClickListener {


    private View conentView;
    GridPasswordView gridpassword;

    /**
     * Mirrors the grid's current text; reset to empty whenever the popup opens.
     */
    String passwordStr = "";

    Activity activity;

    public PassPopw(final Activity context) {
        super(context);
        activity = context;
        conentView = LayoutInflater.from(activity).inflate(R.layout.popw_pay_psd, null);
        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(new BitmapDrawable());
        conentView.findViewById(R.id.confirm_btn1).setOnClickListener(this);
        conentView.findViewById(R.id.confirm_btn2).setOnClickListener(this);
        init();
    }

    public interface InputDialogListener {
        void onOK(String password);
    }


    private InputDialogListener mDialogListener;

    public void setListener(InputDialogListener dialogListener) {
        mDialogListener = dialogListener;
    }


    /**
     * Called from the constructor once the content view is inflated, since it looks up the grid in
     * that view.
     */
    void init() {
        gridpassword = (GridPasswordView) conentView.findViewById(R.id.password);
        gridpassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                passwordStr = psw;
            }

            @Override
            public void onMaxLength(String psw) {
            }
        });

    }


    /**
     * Toggles: a second call while showing dismisses instead of reopening.
     */
    public void showPopupWindow(View view) {

        if (!isShowing()) {
            showAtLocation(view, Gravity.CENTER, 0, 0);
            gridpassword.clearPassword();
            passwordStr = "";
        } else {
            dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn1:
                dismiss();
                break;
            case R.id.confirm_btn2:
                // Anything shorter than six characters, e.g. "12345", shows a prompt and keeps the
                // popup open.
                if (passwordStr.isEmpty() || passwordStr.length()<6) {
                    ToastUtils.show(activity, "请输入密码");
                    return;
                }
                // Without a listener set, the popup stays open and the password goes nowhere.
                if (mDialogListener != null) {
                    mDialogListener.onOK(passwordStr);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
