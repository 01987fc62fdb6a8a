/*
 * Builds the upload page: it inflates the upload layout, binds its views, sizes ivZheng and ivFan,
 * and shows either layLicense or layId depending on type. The pager and the code and money fields
 * are not in this fragment's layout. They are fetched from the hosting activity, so the activity's
 * content view must already hold them when this view is created. setType only has an effect if it
 * is called before onCreateView, since type is read only there. Tapping btn_next moves the
 * activity's pager to its second page.
 */
package com.alvatix.wlcm.ui.fragment.uploadData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.NoScrollViewPager;

public class UploadDataFragment extends Fragment {
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.lay_license)
    LinearLayout layLicense;
    @BindView(R.id.lay_id)
    LinearLayout layId;
    /**
     * Defaults to 1, which shows layLicense and hides layId; any other value does the reverse.
     */
    int type = 1;
    NoScrollViewPager viewPage;
    EditText etCode,etMoney;
    PopupWindow popupWindow;


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload, container, false);
        // Binding has to come before setLayout, which reads the bound ivZheng and ivFan fields and
        // would otherwise dereference null.
        ButterKnife.bind(this, view);
        setLayout();
        intView();
        if (type == 1) {
            layLicense.setVisibility(View.VISIBLE);
            layId.setVisibility(View.GONE);
        } else {
            layLicense.setVisibility(View.GONE);
            layId.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void intView() {
        // These views are looked up in the activity's view tree, not the fragment's. findViewById
        // returns null when the activity layout lacks the id, and the fields are then left null.
        viewPage = (NoScrollViewPager) getActivity().findViewById(R.id.viewpager);
        etCode = (EditText) getActivity().findViewById(R.id.et_code);
        etMoney = (EditText) getActivity().findViewById(R.id.et_money);
    }

    private void setLayout() {
        ViewGroup.LayoutParams layoutParams = ivZheng.getLayoutParams();
        // Each image gets half of the screen width left after a 40dp margin, and its height is
        // that width scaled by 150/165. The division by 2 happens first, and all of it is integer
        // math. For a 1080px screen where dp2px gives 120px, width is (1080-120)/2 = 480 and
        // height is 480*150/165 = 436.
        layoutParams.width = (Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 40)) / 2;
        layoutParams.height = (Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 40)) / 2 * 150 / 165;
        ivZheng.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = ivFan.getLayoutParams();
        layoutParams2.width = (Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 40)) / 2;
        layoutParams2.height = (Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 40)) / 2 * 150 / 165;
        ivFan.setLayoutParams(layoutParams2);
    }


    @OnClick({2131624337, 2131624128, 2131624215, 2131624216, 2131624183})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only btn_next has a case here. Clicks from any other view bound by the annotation
            // fall through and do nothing.
            case R.id.btn_next:
                viewPage.setCurrentItem(1);
                break;
        }
    }

    private void Popwindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_pay_success, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        ImageView image = contentView.findViewById(R.id.image);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        image.setImageResource(R.mipmap.tijiao);
        tv_title.setText("提交成功");
        contentView.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(ivLicense, Gravity.CENTER, 0, 0);
    }
}
