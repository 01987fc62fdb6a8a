/*
 * Renders car-finding requests and their bids in one row layout shared by three list modes, and
 * runs the delete and edit actions on the user's own requests. onBind first resets the row's
 * sections, sets them from the request's find type and status, and then lets the mode in totalType
 * hide or relabel parts of them. Delfindcar and Getfindcardetail each send a GET through
 * MyHttpUtils with the user token and request id. The first drops the item from the list on
 * success; the second copies the fetched region fields into the adapter and opens the publish
 * screen.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.FindCarDetailResp;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.ui.activity.findCar.PublishPuFindCarActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.DateUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FindCarAdapter extends BaseRecyclerAdapter<FindCarListResp.Rows, FindCarAdapter.HomeView> {

    LayoutInflater inflater;
    /**
     * Region fields of the request last fetched by Getfindcardetail; they start empty, are
     * overwritten on each successful fetch, and only that method reads them.
     */
    String registrationAreaId = "", registrationAreaName = "", registrationProvinceId = "", registrationProvinceName = "",
            registrationCityId = "", registrationCityName = "";
    /**
     * Selects the list mode that onBind applies last; it stays 0 until setType is called.
     */
    int totalType = 0;

    public FindCarAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    //0找车列表，1我的找车，2我的报价
    public void setType(int type) {
        this.totalType = type;
        // Every row is rebound because onBind reads totalType; rows already on screen would
        // otherwise keep the old mode.
        notifyDataSetChanged();
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_find_car, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final FindCarListResp.Rows data) {
        // Holders are recycled, so each section the branches below may hide is made visible again
        // first, and the success line and deal icon start hidden; otherwise a row would keep what
        // its previous item set.
        viewHolder.lay_ing.setVisibility(View.VISIBLE);
        viewHolder.lay_ed.setVisibility(View.VISIBLE);
        viewHolder.successuser.setVisibility(View.GONE);
        viewHolder.tv_name.setText(data.getFindBrandName());
        //竞价时间
        viewHolder.tv_time.setText(DateUtils.getDateToString(data.getCreateTime(), "yyyy-MM-dd"));
        //交易状态
        viewHolder.tv_status.setText(data.getFindStatusName());
        //成交图标
        viewHolder.iv_cg.setVisibility(View.GONE);
        //车型
        if (!TextUtils.isEmpty(data.getFindFacadeColorName())) {
            // Colours are appended only when an exterior colour is present, giving series, style,
            // model, then the exterior and interior colours joined by 丨.
            viewHolder.tv_model.setText(
                    data.getFindSerieName() + " " +
                            data.getFindStyleName() + " " +
                            data.getFindModelName() + " " +
                            data.getFindFacadeColorName() + "丨" + data.getFindInteriorColorName());
        } else {
            viewHolder.tv_model.setText(
                    data.getFindSerieName() + " " +
                            data.getFindStyleName() + " " +
                            data.getFindModelName());
        }

        //地址
        viewHolder.tv_mai.setText("卖 " + data.getRegistrationAreaName() + data.getRegistrationProvinceName() + " " + data.getRegistrationCityName());
        //售价
        if ((float) data.getFindModelAmount() / 10000 > 1) {
            viewHolder.tv_fee.setText((float) data.getFindModelAmount() / 10000 + "万元");
        } else {
            viewHolder.tv_fee.setText(data.getFindModelAmount() + "元");
        }

        viewHolder.tv_dao.setVisibility(View.GONE);
        // checkOption returns an empty string once less than a whole hour remains, which hides the
        // countdown; otherwise it is called a second time to fill the text.
        if (!checkOption(data.getCreateTime(), data.getFindValidityPeriod()).equals("")) {
            viewHolder.tv_dao.setVisibility(View.VISIBLE);
            viewHolder.tv_dao.setText("倒计时：" + checkOption(data.getCreateTime(), data.getFindValidityPeriod()));
        } else {
            viewHolder.tv_dao.setVisibility(View.GONE);
        }

        // For find type 1 both bid sections are hidden and only the total bid count is shown.
        if (data.getFindType() == 1) {//报价
            //报价人数
            viewHolder.lay_ed.setVisibility(View.GONE);
            viewHolder.lay_ing.setVisibility(View.GONE);
            viewHolder.tv_ding.setText("共有" + data.getJoinBidCount() + "条报价");

            if (data.getFindStatus() == 4) {
                viewHolder.iv_cg.setVisibility(View.GONE);
            }

        } else {//定金
            //定金人数
            if (data.getFindStatus() == 4) {//已成交
                // Status 4 keeps only lay_ed, and below it the deal icon is shown and the status
                // text cleared; any other status keeps only lay_ing, which status 6 sets visible
                // again.
                viewHolder.lay_ing.setVisibility(View.GONE);
            } else {
                viewHolder.lay_ed.setVisibility(View.GONE);
            }
            if (data.getFindStatus() == 4) {
                viewHolder.iv_cg.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("");
            }
            if (data.getFindStatus() == 6) {//竞价中
                viewHolder.lay_ing.setVisibility(View.VISIBLE);
            }
            // Any non-empty user name shows a fixed masked line rather than the name, so the text
            // is the same for every user.
            if (!data.getUserName().equals("")) {
                viewHolder.successuser.setVisibility(View.VISIBLE);
                viewHolder.successuser.setText("***" + "已定金成功");
            }

            viewHolder.tv_ding.setVisibility(View.VISIBLE);
            viewHolder.tv_ding.setText("已冻结定金" + data.getDepositAmount() + "元");
        }

        // Both counters show the same join count; which one the user sees depends on the section
        // left visible above.
        viewHolder.tv_ed_num.setText(data.getJoinBidCount() + "");
        viewHolder.tv_ing_num.setText(data.getJoinBidCount() + "");

        // Mode 0 hides the owner buttons and keeps the sections chosen above.
        if (totalType == 0) {
            viewHolder.lay_my.setVisibility(View.GONE);
        } else if (totalType == 1) {//我的找车
            //按钮组
            viewHolder.lay_my.setVisibility(View.VISIBLE);
            // In mode 1 both bid sections are hidden whatever the status branches chose, and the
            // edit group shows only when the request allows editing.
            viewHolder.lay_ing.setVisibility(View.GONE);
            viewHolder.lay_ed.setVisibility(View.GONE);
            //删除编辑
            if (data.getIsCanEdit() == 0) {
                viewHolder.lay_edit.setVisibility(View.GONE);
            } else {
                viewHolder.lay_edit.setVisibility(View.VISIBLE);
            }

            // The listeners capture this row's item, so delete and edit act on the request last
            // bound to this holder, and the double-click check keeps a quick tap pair from sending
            // two requests.
            viewHolder.bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(context)) {
                        Delfindcar(data, realPosition);
                    }

                }
            });

            viewHolder.bt_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(context)) {
                        Getfindcardetail(data);
                    }

                }
            });

        } else if (totalType == 2) {//我的报价
            // In mode 2 the status text set earlier is replaced only for status 4 with the look
            // roles checked here; other roles keep the server's status name.
            viewHolder.lay_my.setVisibility(View.GONE);
            if (data.getFindType() == 1) {//报价
                //报价成功
                if (data.getFindStatus() == 4) {
                    if (data.getLookRole() == 4) {
                        viewHolder.tv_status.setText("报价成功");
                    } else if (data.getLookRole() == 3) {
                        viewHolder.tv_status.setText("报价失败");
                    }
                }
            } else {//定金
                //定金失败
                if (data.getFindStatus() == 4) {
                    if (data.getLookRole() == 3) {
                        viewHolder.tv_status.setText("定金失败");
                        viewHolder.iv_cg.setVisibility(View.GONE);
                    }
                }
            }
        }
        //指导价
        if (data.getCarGuidancePrice() / 10000 > 1) {
            // The test divides before comparing, but the text divides by 10000.0, so the shown
            // value keeps its fraction: a guide price of 250000 shows as 25.0万.
            viewHolder.tv_guide.setText(data.getCarGuidancePrice() / 10000.0 + "万");
        } else {
            viewHolder.tv_guide.setText(data.getCarGuidancePrice() + "元");
        }
    }


    //删除找车
    public void Delfindcar(final FindCarListResp.Rows data, final int realPosition) {
        // Deletes the request on the server. On code "0" the same item object is removed from the
        // adapter's list and all rows are rebound; any other code only shows the server message.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("findId", data.getId() + "");
        // onFailure shows the shared timeout message and leaves the list unchanged.
        MyHttpUtils.get(context, "delfindcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseData = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseData.getCode())) {
                    ToastUtils.show(context, baseData.getMsg());
                    // Removal uses the item object rather than an index, so it does not depend on
                    // where the row sits now.
                    getAllData().remove(data);
                    notifyDataSetChanged();

                } else {
                    ToastUtils.show(context, baseData.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * Returns the time left before a request expires, where expiry is timestamp in milliseconds
     * plus day calendar days. The difference from now is cut to whole hours in min, and under one
     * hour or past expiry the result is empty. Example: 50 hours left gives 2天2小时, and 5 hours
     * gives 5小时.
     */
    public static String checkOption(long timestamp, int day) {
        Calendar cl = Calendar.getInstance();
        Date date = new Date(timestamp);
        cl.setTime(date);
        // Adding to DAY_OF_YEAR lets Calendar roll over month and year ends.
        cl.add(Calendar.DAY_OF_YEAR, day);
        Date nowDate = new Date();
        long time = cl.getTime().getTime();
        long diff = time - nowDate.getTime();
        long min = diff / 1000 / 3600;
        String remaining = "";
        // Logs the hour count at error level on each call.
        Log.e("wfy", "checkOption: " + min);
        if (min > 0) {
            if (min / 24 == 0) {
                remaining = min + "小时";
            } else {
                remaining = min / 24 + "天" + min % 24 + "小时";
            }
        }
        return remaining;
    }

    //获取找车详情
    public void Getfindcardetail(final FindCarListResp.Rows data) {
        // Fetches the request's details for editing. On code "0" the same response is parsed a
        // second time as FindCarDetailResp to reach its rows.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context.getApplicationContext()));
        mapParams.put("findId", data.getId() + "");
        MyHttpUtils.get(context, "getfindcardetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context.getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseData = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseData.getCode())) {
                    FindCarDetailResp findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);
                    FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                    // The ids are turned into strings, so the publish screen gets all six region
                    // extras as strings.
                    registrationAreaId = rowsBean.getRegistrationAreaId() + "";
                    registrationAreaName = rowsBean.getRegistrationAreaName();
                    registrationProvinceId = rowsBean.getRegistrationProvinceId() + "";
                    registrationProvinceName = rowsBean.getRegistrationProvinceName();
                    registrationCityId = rowsBean.getRegistrationCityId() + "";
                    registrationCityName = rowsBean.getRegistrationCityName();
                    Intent intent = new Intent(context.getApplicationContext(), PublishPuFindCarActivity.class);
                    // The publish screen receives type 2 and the request id, with the car model
                    // joined from series, style and model names as in the row text.
                    intent.putExtra("type", 2);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("carModel", rowsBean.getFindSerieName() + " " +
                            rowsBean.getFindStyleName() + " " +
                            rowsBean.getFindModelName());
                    intent.putExtra("registrationAreaId", registrationAreaId);
                    intent.putExtra("registrationAreaName", registrationAreaName);
                    intent.putExtra("registrationProvinceId", registrationProvinceId);
                    intent.putExtra("registrationProvinceName", registrationProvinceName);
                    intent.putExtra("registrationCityId", registrationCityId);
                    intent.putExtra("registrationCityName", registrationCityName);
                    // Supply type and validity period are also sent as strings, while the remark
                    // is passed as returned.
                    intent.putExtra("findSupplyType", rowsBean.getFindSupplyType() + "");
                    intent.putExtra("findValidityPeriod", rowsBean.getFindValidityPeriod() + "");
                    intent.putExtra("findRemark", rowsBean.getFindRemark());
                    context.startActivity(intent);
                } else {
                    ToastUtils.show(context.getApplicationContext(), baseData.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        // A header view is wrapped in this holder, so every lookup below runs against the header's
        // layout.
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_model, tv_fee, tv_status, tv_mai,
                tv_ding, tv_dao,
                successuser,//被定金的人
                tv_ed_num, tv_ing_num,//数量
                tv_guide;//指导价格
        LinearLayout lay_button, lay, lay_ing, lay_ed, lay_my, lay_del, lay_edit;
        ImageView iv_cg;
        Button bt_del, bt_edit;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_mai = itemView.findViewById(R.id.tv_mai);
            tv_ding = itemView.findViewById(R.id.tv_ding);
            tv_dao = itemView.findViewById(R.id.tv_dao);
            lay_button = itemView.findViewById(R.id.lay_button);
            lay = itemView.findViewById(R.id.lay);
            iv_cg = itemView.findViewById(R.id.iv_cg);
            bt_del = itemView.findViewById(R.id.bt_del);
            successuser = itemView.findViewById(R.id.successuser);

            lay_ing = itemView.findViewById(R.id.lay_ing);
            lay_ed = itemView.findViewById(R.id.lay_ed);
            lay_my = itemView.findViewById(R.id.lay_my);
            lay_del = itemView.findViewById(R.id.lay_del);
            lay_edit = itemView.findViewById(R.id.lay_edit);
            bt_edit = itemView.findViewById(R.id.bt_edit);
            tv_ed_num = itemView.findViewById(R.id.tv_ed_num);
            tv_ing_num = itemView.findViewById(R.id.tv_ing_num);
            tv_guide = itemView.findViewById(R.id.tv_guide);
        }
    }
}
