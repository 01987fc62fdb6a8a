/*
 * Binds each car-sale record to a list row showing its status, prices and descriptions, and turns
 * row taps into edit or detail screens or into list, unlist and delete requests. The constructor's
 * type picks the row's mode, and each record's own flags can then hide edit and delete further. In
 * batch mode the bottom buttons give way to a checkbox whose state is stored on each RowsBean,
 * which getSelectList turns into a comma-joined id string. Each server request reloads the list
 * through the fragment's initData when the reply code is "0", and otherwise shows the server
 * message.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.activity.carSales.EditBidingSaleActivity;
import com.alvatix.wlcm.ui.activity.carSales.EditNearSaleCarActivity;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.fragment.carSales.MySalesFragment;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyCarSalesAdapter extends BaseRecyclerAdapter<CarSalesRsp.RowsBean, MyCarSalesAdapter.HomeView> {
    /**
     * Used for the delete dialog, token lookup, HTTP calls and toasts, while activity starts go
     * through the base class's context.
     */
    Context con;
    LayoutInflater inflater;
    /**
     * A value of 1 gives each row a "下架" (unlist) button and hides edit and delete; any other
     * value gives a "上架" (list) button and shows both.
     */
    int type = 0;
    /**
     * Its initData is called after every successful list, unlist or delete reply so that the rows
     * reload.
     */
    MySalesFragment mFragment;
    /**
     * Read on every bind; only openBatch and closeBatch change it.
     */
    boolean isBatch = false;//是否批量

    public MyCarSalesAdapter(Context con, int type,MySalesFragment mFragment) {
        super(con);
        this.con = con;
        this.type = type;
        inflater = LayoutInflater.from(con);
        this.mFragment = mFragment;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new MyCarSalesAdapter.HomeView(inflater.inflate(R.layout.item_my_sales, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final CarSalesRsp.RowsBean data) {
        // With type 1, the edit and delete rows are always hidden. The other branch re-shows the
        // edit and delete rows.
        if (type == 1) {
            viewHolder.bt_xia.setText("下架");
            viewHolder.ll_et.setVisibility(View.GONE);
            viewHolder.ll_delete.setVisibility(View.GONE);
            viewHolder.bt_xia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downCart(String.valueOf(data.getId()));
                }
            });
        } else {
            viewHolder.ll_delete.setVisibility(View.VISIBLE);
            viewHolder.ll_et.setVisibility(View.VISIBLE);
            viewHolder.bt_xia.setText("上架");
            viewHolder.bt_xia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upCart(String.valueOf(data.getId()));
                }
            });
        }
        // Runs after the type branch, so these flags can only hide rows, never show them: with
        // type 0 and isCanDelete false, ll_delete ends up GONE.
        if (!data.isIsCanDelete()) {
            viewHolder.ll_delete.setVisibility(View.GONE);
        }
        if (!data.isIsCanEdit()) {
            viewHolder.ll_et.setVisibility(View.GONE);
        }
        // Both branches set visibility because holders are recycled; a badge left visible for
        // status 4 would otherwise appear on an unrelated row.
        if (data.getSaleStatus() == 4 || data.getSaleStatus() == 8) {
            viewHolder.iv_shou.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_shou.setVisibility(View.GONE);
        }

        // ll_jing appears only when saleType is 2.
        if (data.getSaleType() == 2) {
            viewHolder.ll_jing.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_jing.setVisibility(View.GONE);
        }
        viewHolder.bt_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sale type 1 opens the near-sale editor with the whole record serialized to JSON,
                // and every other type opens the bidding editor with only the id as a string.
                if (data.getSaleType() == 1) {
                    Intent intent = new Intent(context, EditNearSaleCarActivity.class);
                    intent.putExtra("data", new Gson().toJson(data) );
                    intent.putExtra("lon", "120");
                    intent.putExtra("lat", "30");
                    context.startActivity(intent);


                } else {//竞拍
                    Intent intent = new Intent(context, EditBidingSaleActivity.class);
                    intent.putExtra("id",  data.getId() + "");
                    intent.putExtra("lon", "30");
                    intent.putExtra("lat", "120");
                    context.startActivity(intent);

                }
            }
        });

        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with cancelable(false), so the dialog closes only through a button, and
                // only the positive button sends the delete request.
                new MaterialDialog.Builder(con)
                        .title("提示")
                        .content("是否删除该条销车信息")
                        .positiveText("确定")
                        .negativeText("取消")
                        .cancelable(false)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                if (which == DialogAction.POSITIVE) {
                                    deleteCart(String.valueOf(data.getId()));
                                }
                                if (which == DialogAction.NEGATIVE) {

                                }
                            }
                        })
                        .show();
            }
        });
        // The series and model names are joined with no separator.
        viewHolder.tv_name.setText(data.getCarBigserieName() + data.getCarSerieName());
        viewHolder.tv_fee.setText("¥" + data.getCarModelAmount());
        viewHolder.tv_model.setText(data.getCarStyleName() + data.getCarModelName());
        viewHolder.tv_detaill.setText(data.getCarSourceCityName() + "|" + data.getCarFacadeColorName() + "/" + data.getCarInteriorColorName());
        viewHolder.tv_remark.setText("备注：" + data.getSaleRemark());
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarSalesDetailActivity.class);
                // The id is passed in its bean type here, not as a string as in the edit branch,
                // along with a fixed type extra of 3.
                intent.putExtra("id",  data.getId() );
                intent.putExtra("type", 3);
                intent.putExtra("lon", "120");
                intent.putExtra("lat", "30");
                // NEW_TASK lets the start work even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

        // Batch mode shows the selection checkbox in place of the bottom action buttons, and
        // normal mode does the reverse.
        if (isBatch) {
            viewHolder.ll_bottom_btn.setVisibility(View.GONE);
            viewHolder.ll_selector.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_bottom_btn.setVisibility(View.VISIBLE);
            viewHolder.ll_selector.setVisibility(View.GONE);
        }
        // Detach the recycled holder's listener so it does not update the previous item
        viewHolder.cb_check.setOnCheckedChangeListener(null);
        // Loads the saved check state while no listener is attached, so this setChecked cannot
        // write into another record.
        if (data.isCheck()) {
            viewHolder.cb_check.setChecked(true);
        } else {
            viewHolder.cb_check.setChecked(false);
        }
        // Stores every toggle on the bean so that getSelectList and later binds see it; the
        // setChecked inside sets a value the box already holds, which CompoundButton ignores, so
        // the listener does not fire again.
        viewHolder.cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.cb_check.setChecked(true);
                    data.setCheck(true);
                } else {
                    viewHolder.cb_check.setChecked(false);
                    data.setCheck(false);
                }
            }
        });
        // Maps sale status codes 0 to 7 to labels; code 8 and any unknown code clear the text so a
        // recycled row keeps no old label.
        if (data.getSaleStatus() == 0) {
            viewHolder.tv_state.setText("待支付诚信金");
        } else if (data.getSaleStatus() == 1) {
            viewHolder.tv_state.setText("待审核");
        } else if (data.getSaleStatus() == 2) {
            viewHolder.tv_state.setText("待竞拍");
        } else if (data.getSaleStatus() == 3) {
            viewHolder.tv_state.setText("竞拍中");
        } else if (data.getSaleStatus() == 4) {
            viewHolder.tv_state.setText("竞拍成功");
        } else if (data.getSaleStatus() == 5) {
            viewHolder.tv_state.setText("销车过期");
        } else if (data.getSaleStatus() == 6) {
            viewHolder.tv_state.setText("销车已取消");
        } else if (data.getSaleStatus() == 7) {
            viewHolder.tv_state.setText("审核不通过");
        }else if (data.getSaleStatus() == 8 ) {
            viewHolder.tv_state.setText("");
        }else{
            viewHolder.tv_state.setText("");
        }

        // Prices above 10000 are shown in units of 万 (ten thousand): 150000 gives 15.0 and the
        // text "￥15.0万". Exactly 10000 gives 1.0, which is not greater than 1, so it is shown as
        // the raw value.
        if (data.getCarGuidancePrice() / 10000.0 > 1) {
            viewHolder.tv_guide.setText("￥" + data.getCarGuidancePrice() / 10000.0 + "万");
        } else {
            viewHolder.tv_guide.setText("￥" + data.getCarGuidancePrice());
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        // Header views get the same holder, so any id the header layout lacks leaves that field
        // null.
        return new MyCarSalesAdapter.HomeView(headView);
    }

    /**
     * Caches the row's views once per holder so onBind does not look them up again.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_fee;
        TextView tv_model;
        TextView tv_detaill;
        TextView tv_remark;
        Button bt_et;
        ImageView iv_shou;
        Button bt_xia;
        Button btn_delete;
        LinearLayout lay;
        LinearLayout ll_et;
        LinearLayout ll_delete;
        LinearLayout ll_jing;
        LinearLayout ll_bottom_btn;
        LinearLayout ll_selector;
        AppCompatCheckBox cb_check;
        TextView tv_state;
        TextView tv_guide;

        public HomeView(View itemView) {
            super(itemView);
            iv_shou = itemView.findViewById(R.id.iv_shou);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_detaill = itemView.findViewById(R.id.tv_detaill);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            lay = itemView.findViewById(R.id.lay);
            bt_et = itemView.findViewById(R.id.bt_et);
            ll_et = itemView.findViewById(R.id.ll_et);
            bt_xia = itemView.findViewById(R.id.bt_xia);
            ll_delete = itemView.findViewById(R.id.ll_delete);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            ll_jing = itemView.findViewById(R.id.ll_jing);
            ll_bottom_btn = itemView.findViewById(R.id.ll_bottom_btn);
            ll_selector = itemView.findViewById(R.id.ll_selector);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_guide = itemView.findViewById(R.id.tv_guide);

        }
    }

    /**
     * 获取选中的列表
     */
    public String getSelectList() {
        // Appends ",id" for each checked record and then removes the first comma: checked ids 5
        // and 9 build ",5,9", which becomes "5,9". With nothing checked the result is an empty
        // string.
        String array = "";
        for (CarSalesRsp.RowsBean data : mDatas) {
            if (data.isCheck()) {
                array = array+","+data.getId();
            }
        }

        if(array.contains(",")){
            array =array.replaceFirst(",","");
        }
        return array;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Marks every record in mDatas and then rebinds all rows so the checkboxes show the new
        // state.
        for (CarSalesRsp.RowsBean data : mDatas) {
            data.setCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void cancleSelectAll() {
        // Clears every record's check state and then rebinds all rows.
        for (CarSalesRsp.RowsBean data : mDatas) {
            data.setCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 打开批量
     */
    public void openBatch() {
        // The rebind that notifyDataSetChanged asks for runs after this method returns, so rows
        // still read the new isBatch value even though it is set second.
        notifyDataSetChanged();
        isBatch = true;
    }

    /**
     * 关闭批量
     */
    public void closeBatch() {
        // The same ordering as openBatch, with the flag cleared.
        notifyDataSetChanged();
        isBatch = false;
    }


    /**
     * 上架
     */
    public void upCart(String id) {
        // Sends the user token and the sale id as saleIdArr to "enabledsalecar"; on a reply the
        // list reloads on code "0", and a request failure shows the time-out message.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(con));
        mapParams.put("saleIdArr", id);
        MyHttpUtils.get(con, "enabledsalecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(con, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The reply code is compared as the string "0", so a missing code counts as a
                // failure and shows msg.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mFragment.initData();
                } else {
                    ToastUtils.show(con, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 下架
     */
    public void downCart(String id) {
        // The same request shape as upCart, sent to "disablesalecar" to take the sale off the
        // market.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(con));
        mapParams.put("saleIdArr", id);
        MyHttpUtils.get(con, "disablesalecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(con, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mFragment.initData();
                } else {
                    ToastUtils.show(con, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除销售
     */
    public void deleteCart(String id) {
        // Unlike the list and unlist calls, this one sends the id under saleId and passes true as
        // the fourth argument to MyHttpUtils.get.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(con));
        mapParams.put("saleId", id);
        MyHttpUtils.get(con, "delsalecar", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(con, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // On code "0" the fragment reloads, so the deleted row goes away on the next fetch
                // and not by a local removal.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mFragment.initData();
                } else {
                    ToastUtils.show(con, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
