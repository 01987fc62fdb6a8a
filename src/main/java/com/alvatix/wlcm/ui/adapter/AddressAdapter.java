/*
 * Binds a list of AddressResp.Rows to address cards, each showing the contact name, the phone, the
 * joined address and a default marker. Taps on the marker, and deletions the user confirms, go to
 * the registered OnClickInterface with the row id. The edit button opens AddAddressActivity filled
 * in with the row's fields. After setIsFinish(true), tapping a card returns that address to the
 * hosting Activity as result 1001 and finishes it. The Activity given to the constructor is kept
 * for that result, for the delete dialog and for the inflater.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.AddressResp;
import com.alvatix.wlcm.ui.activity.user.AddAddressActivity;

public class AddressAdapter extends BaseRecyclerAdapter<AddressResp.Rows, AddressAdapter.HomeView> {
    LayoutInflater inflater;
    /**
     * Picker-mode flag, false by default. Card taps do nothing until setIsFinish(true) turns them
     * into a select-and-return action.
     */
    boolean isFinish = false;
    /**
     * Typed as Activity rather than Context because setResult and finish are called on it when a
     * card is picked.
     */
    Activity con;

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public AddressAdapter(Activity con) {
        super(con);
        this.con = con;
        inflater = LayoutInflater.from(con);
    }

    /**
     * The listeners read this field when a click happens, not at bind time. Setting it after rows
     * are bound still affects later clicks.
     */
    OnClickInterface onClickInterface;

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Both callbacks receive the row id. isMoClick fires on a tap on the default marker, and
     * removeClick fires only after the delete dialog's positive button.
     */
    public interface OnClickInterface {
        void isMoClick(String id);

        void removeClick(String id);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        return new HomeView(inflater.inflate(R.layout.item_address, parent, false));
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets text, icons
     * and listeners.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        LinearLayout lay;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_remove;
        TextView tv_moren;
        TextView tv_edit;
        TextView tv_address;

        public HomeView(View itemView) {
            super(itemView);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_moren = (TextView) itemView.findViewById(R.id.tv_moren);
            tv_remove = (TextView) itemView.findViewById(R.id.tv_remove);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final AddressResp.Rows data) {
        viewHolder.tv_name.setText(data.getLinkman());
        // The four parts are joined with no separator. For example, province A, city B, region C
        // and street D display as "ABCD".
        viewHolder.tv_address.setText(data.getProvinceName() + data.getCityName() + data.getRegionName() + data.getAddress());
        viewHolder.tv_phone.setText(data.getLinkmanPhone());
        // Only the exact string "1" marks the default address; any other value gets the unselected
        // icon and gray text. Both branches set the icon and the color because holders are
        // recycled and would otherwise keep the previous row's look.
        if (data.getIsDefault().equals("1")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.xuanzhonghong);
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its minimum size; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tv_moren.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tv_moren.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.weixuanzhongquan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tv_moren.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tv_moren.setTextColor(context.getResources().getColor(R.color.gray_9));
        }
        // Each bind replaces the listener, so the captured data is always the row now shown in
        // this recycled holder.
        viewHolder.tv_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.isMoClick(data.getId());
            }
        });
        viewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑地址
                Intent inte = new Intent(context, AddAddressActivity.class);
                // Type 2 with the address id and all current fields lets the edit screen open
                // filled in. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context
                // is not an Activity.
                inte.putExtra("type", 2);
                inte.putExtra("addressid", data.getId());
                inte.putExtra("provinceName", data.getProvinceName());
                inte.putExtra("cityName", data.getCityName());
                inte.putExtra("regionName", data.getRegionName());
                inte.putExtra("address", data.getAddress());
                inte.putExtra("phone", data.getLinkmanPhone());
                inte.putExtra("name", data.getLinkman());
                inte.putExtra("isMo", data.getIsDefault());
                inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inte);
            }
        });
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not in picker mode, the tap is ignored.
                if (isFinish) {
                    // Carries the same extras as the edit intent except isMo, so the caller gets
                    // the address without its default flag.
                    Intent inte = new Intent();
                    inte.putExtra("type", 2);
                    inte.putExtra("addressid", data.getId());
                    inte.putExtra("provinceName", data.getProvinceName());
                    inte.putExtra("cityName", data.getCityName());
                    inte.putExtra("regionName", data.getRegionName());
                    inte.putExtra("address", data.getAddress());
                    inte.putExtra("phone", data.getLinkmanPhone());
                    inte.putExtra("name", data.getLinkman());
                    // The result code 1001 has to match what the launching screen checks for;
                    // finish() then hands control back to it.
                    con.setResult(1001, inte);
                    con.finish();
                }
            }
        });
        viewHolder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first. Only the positive button forwards the id;
                // the negative callback does nothing.
                new MaterialDialog.Builder(con)
                        .title("提示")
                        .content("确定要删除该收货地址吗？")
                        .positiveColor(con.getResources().getColor(R.color.colorPrimary))
                        .negativeColor(con.getResources().getColor(R.color.colorPrimary))
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                onClickInterface.removeClick(data.getId());
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
