/*
 * A filterable, paged list of car-finding requests. The filter fields (findType, myFindType,
 * findBrandName, findSerieId and page) are changed by dialogs, the search box, brand chips and
 * activity results. Each change resets page to 1 and calls Getfindcarlist, which builds the query
 * from those fields and either replaces or appends the adapter data. A successful list load clears
 * the search box and then calls Getcarcommonlyusedbrands, whose result pint turns into clickable
 * brand chips. setLayout, run from onCreateView, must create the adapter before any response
 * arrives; onResume then triggers the first load.
 */
package com.alvatix.wlcm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CommonBrandResp;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.ui.activity.carSales.SelecterJingActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.ui.activity.findCar.MyQuoteDetailActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.FindCarAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.bean.CarSerieBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the views bound by ButterKnife plus mutable filter state, all read by Getfindcarlist when
 * it builds each request.
 */
public class FindCarFragment extends Fragment {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_pu)
    TextView tvPu;
    @BindView(R.id.tv_xi)
    TextView tvXi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.lay_item)
    LinearLayout layItem;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Created in setLayout; every list response and the type choices write into it.
     */
    FindCarAdapter adapter;
    int findType = 0;//0全部寻车1我的寻车2我的报价
    /**
     * Series filter sent as findSerieId only when non-empty; the series dialog sets it to "" for
     * its first entry.
     */
    String findSerieId = "";
    // 当前页
    int page = 1;
    /**
     * Fallback brand filter used when the search box is empty; set by a search or a brand chip and
     * reset to "" when the type changes.
     */
    String findBrandName = "";
    /**
     * Comma-joined brand ids from the brand picker, sent by SetuserCommonBrand.
     */
    String brandIdArr = "";
    String[] companyPartbrandIdArr;
    /**
     * Labels for the series dialog; index 0 is the all-series entry, so index n corresponds to
     * server row n - 1.
     */
    List<String> carSerieList = new ArrayList<>();
    /**
     * Labels for the quote-type dialog; its callback compares the chosen label against these exact
     * strings.
     */
    List<String> findtype;
    List<String> carlist;
    List<String> timelist;
    /**
     * Extra list filter; -1 means the myFindType parameter is left out of the request, while 1 and
     * 2 come from the nearby and deposit choices.
     */
    int myFindType = -1;
    int brandId;
    /**
     * Labels for the type dialog; onSelection matches on the same literal strings, so the two must
     * be edited together.
     */
    List<String> typeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_car, container, false);
        ButterKnife.bind(this, view);
        // Pull-to-refresh reloads from the first page; the spinner is stopped in the response and
        // failure callbacks of Getfindcarlist.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                Getfindcarlist();
            }
        });
        typeList = new ArrayList<>();
        findtype = new ArrayList<>();
        timelist = new ArrayList<>();
        findtype.add("定金报价");
        findtype.add("附近报价");
        findtype.add("全部报价");
        timelist.add("全部");
        timelist.add("一周内");
        timelist.add("两周内");
        timelist.add("一个月内");
        timelist.add("两个月内");
        typeList.add("全部寻车");
        typeList.add("我的寻车");
        typeList.add("我的报价");
        typeList.add("附近寻车");
        typeList.add("定金寻车");

        // Must run before the first request, because response callbacks and the type dialog call
        // the adapter directly.
        setLayout();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled;
                // Only the keyboard search action is handled; empty text shows a prompt and sends
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.show(getActivity(), "请输入搜索内容");
                    } else {
                        // Kept for the later pages, which are asked for after the box is cleared.
                        findBrandName = v.getText().toString();
                        page = 1;
                        Getfindcarlist();
                    }
                    // Returning true consumes the search action; any other action returns false so
                    // the default handling still applies.
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;

            }
        });
        return view;
    }

    /**
     * Every branch is gated by ButtonUtils.isFastDoubleClick, so a repeated tap opens no second
     * dialog or activity.
     */
    @OnClick({R.id.rl_right, R.id.tv_type, R.id.lay_time, R.id.lay_pu, R.id.et_search, R.id.tv_brand, R.id.lay_xi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // Request code 1006 is matched in onActivityResult, where a 1006 result
                    // switches the list to the user's own requests.
                    Intent intent = new Intent(getActivity(), SelecterJingActivity.class);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 1006);
                }
                break;
            case R.id.tv_type:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(typeList)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    tvType.setText(text);
                                    // Maps the five type labels to state: the all entry gives
                                    // findType 0 with layAll shown; the two "my" entries give
                                    // findType 1 or 2 with layItem shown and the quote label
                                    // cleared; nearby and deposit keep findType 0, set myFindType
                                    // to 1 or 2, and hide both filter rows.
                                    if (text.equals("全部寻车")) {
                                        layAll.setVisibility(View.VISIBLE);
                                        layItem.setVisibility(View.GONE);
                                        findType = 0;
                                        myFindType = -1;
                                    } else if (text.equals("我的寻车")) {
                                        layAll.setVisibility(View.GONE);
                                        layItem.setVisibility(View.VISIBLE);
                                        findType = 1;
                                        myFindType = -1;
                                        tvPu.setText("");
                                    } else if (text.equals("我的报价")) {
                                        layAll.setVisibility(View.GONE);
                                        layItem.setVisibility(View.VISIBLE);
                                        findType = 2;
                                        myFindType = -1;
                                        tvPu.setText("");
                                    } else if (text.equals("附近寻车")) {
                                        layAll.setVisibility(View.GONE);
                                        layItem.setVisibility(View.GONE);
                                        myFindType = 1;
                                        findType = 0;
                                    } else {
                                        layAll.setVisibility(View.GONE);
                                        layItem.setVisibility(View.GONE);
                                        myFindType = 2;
                                        findType = 0;
                                    }
                                    // The type switch drops any brand filter and hands findType to
                                    // the adapter before reloading; the item click handler also
                                    // branches on findType.
                                    findBrandName = "";
                                    adapter.setType(findType);
                                    page = 1;
                                    Getfindcarlist();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.lay_time:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(timelist)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    // Only the time label changes here; no field is set and no
                                    // reload is started.
                                    tvTime.setText(timelist.get(which).toString());
                                }
                            })
                            .show();
                }
                break;
            case R.id.lay_pu:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(findtype)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    // Keeps the current findType and only changes myFindType: the
                                    // deposit label gives 2, nearby gives 1, and anything else
                                    // gives -1 so the parameter is omitted.
                                    tvPu.setText(findtype.get(which).toString());
                                    page = 1;
                                    if (findtype.get(which).equals("定金报价")) {
                                        myFindType = 2;
                                        Getfindcarlist();
                                    } else if (findtype.get(which).equals("附近报价")) {

                                        myFindType = 1;
                                        Getfindcarlist();
                                    } else {
                                        myFindType = -1;
                                        Getfindcarlist();
                                    }
                                }
                            })
                            .show();
                }
                break;
            case R.id.et_search:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {

                }
                break;
            case R.id.tv_brand:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // Request 1000 is answered with result 1002, which carries brandName and
                    // brandId string arrays that onActivityResult reads.
                    Intent intent = new Intent(getActivity(), BrandListActivity.class);
                    intent.putExtra("from", "findcart");
                    intent.putExtra("num", 5);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lay_xi:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // The series dialog is built only after the series list arrives from the
                    // server.
                    Getuserfindcarseriegroup();
                }
                break;
        }
    }

    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical list with 10dp dividers drawn in the gray background color.
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), 1, Tools.dp2px(getActivity(), 10), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new FindCarAdapter(getActivity());
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // page is advanced before the request; the failure paths in Getfindcarlist undo
                // this increment.
                page++;
                Getfindcarlist();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, Object item) {
                // Double taps are dropped before any navigation.
                if (ButtonUtils.isFastDoubleClick(getActivity()))
                    return;
                FindCarListResp.Rows rows = (FindCarListResp.Rows) item;
                // The target screen depends on both the list type and the row's own findType.
                // Outside the "my quotes" list, row type 1 opens FindCarPuActivity and type 2
                // opens FindCarDetailActivity. In the "my quotes" list, type 1 opens
                // MyQuoteDetailActivity instead. Any other type shows a server error toast.
                if (findType != 2) {
                    switch (rows.getFindType()) {
                        case 1:
                            Intent intent = new Intent(getActivity(), FindCarPuActivity.class);
                            // The id is passed as a String extra by concatenating it with "".
                            intent.putExtra("id", "" + rows.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(getActivity(), FindCarDetailActivity.class);
                            intent2.putExtra("id", "" + rows.getId());
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent2);
                            break;
                        default:
                            Toast.makeText(getActivity(), "服务器错误", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    switch (rows.getFindType()) {
                        case 1:
                            Intent intent = new Intent(getActivity(), MyQuoteDetailActivity.class);
                            intent.putExtra("id", "" + rows.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(getActivity(), FindCarDetailActivity.class);
                            intent2.putExtra("id", "" + rows.getId());
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent2);
                            break;
                        default:
                            Toast.makeText(getActivity(), "服务器错误", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * Rebuilds the brand chip row from scratch on each call; an empty list leaves the container
     * empty. Each chip's icon URL is the image base URL from InterfaceCall with the row's icon
     * path appended.
     */
    public void pint(final List<CommonBrandResp.Rows> list) {
        item.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_brand, null);
            final LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay);
            TextView text = (TextView) view.findViewById(R.id.text);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            Glide.with(getActivity()).load(InterfaceCall.getImageUrl(getActivity()) + list.get(i).getCategoryIcon()).into(image);
            text.setText(list.get(i).getCategoryName());
            // Copies the loop index into a final local so each click listener reads its own row.
            final int pos = i;
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A chip sets only the fallback brand filter, which takes effect because a
                    // successful load has already cleared the search box.
                    findBrandName = list.get(pos).getCategoryName();
                    page = 1;
                    Getfindcarlist();
                }
            });
            item.addView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and the result code must be 1006; the branch repeats the type dialog's
        // "my finds" state so the label, visibility and fields stay in step.
        if (requestCode == 1006 && resultCode == 1006) {
            layAll.setVisibility(View.GONE);
            layItem.setVisibility(View.VISIBLE);
            tvType.setText("我的寻车");
            findType = 1;
            myFindType = -1;
            tvPu.setText("");
            findBrandName = "";
            adapter.setType(findType);
            page = 1;
            Getfindcarlist();
        }
        // The brand picker result updates the label and the stored common brands. Names are joined
        // by two spaces for display and ids by commas, so ids {"3","7","12"} become "3,7,12".
        if (data != null && requestCode == 1000 && resultCode == 1002) {
            tvBrand.setText(TextUtils.join("  ", data.getStringArrayExtra("brandName")));
            companyPartbrandIdArr = data.getStringArrayExtra("brandId");
            brandIdArr = companyPartbrandIdArr[0];
            for (int j = 1; j < companyPartbrandIdArr.length; j++) {
                brandIdArr += "," + companyPartbrandIdArr[j];
            }
            // Saving on the server is what triggers the list reload, from the success branch of
            // SetuserCommonBrand.
            SetuserCommonBrand();
        }
    }

    /**
     * Sends the token and the comma-joined ids; code "0" means success and reloads page 1, which
     * also refreshes the brand chips. Any other code shows the server message.
     */
    public void SetuserCommonBrand() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("brandIdArr", brandIdArr);
        MyHttpUtils.get(getActivity(), "setusercommonbrand", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getActivity(), "常用品牌更换成功");
                    page = 1;
                    Getfindcarlist();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Parses the response once as BaseCommonResp to check the code, and parses it again as
     * CommonBrandResp only on "0" to feed pint.
     */
    public void Getcarcommonlyusedbrands() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getcarcommonlyusedbrands", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CommonBrandResp commonBrandResp = new Gson().fromJson(response, CommonBrandResp.class);
                    pint(commonBrandResp.getRows());
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Builds the list query from the current state. Text in the search box takes precedence over
     * findBrandName. myFindType and findSerieId are sent only when set, and pages are fixed at 10
     * rows.
     */
    public void Getfindcarlist() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("findType", findType + "");
        if (!etSearch.getText().toString().equals("")) {
            mapParams.put("findBrandName", etSearch.getText().toString());
        } else {
            mapParams.put("findBrandName", findBrandName);
        }
        if (myFindType != -1) {
            mapParams.put("myFindType", "" + myFindType);
        }
        if (!findSerieId.equals("")) {
            mapParams.put("findSerieId", findSerieId);
        }
        mapParams.put("pageNo", "" + page);
        mapParams.put("pageSize", "10");

        MyHttpUtils.get(getActivity(), "getfindcarlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // The refresh spinner stops before parsing, so it stops whatever the code turns
                // out to be.
                swf.setRefreshing(false);
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindCarListResp findCarListResp = new Gson().fromJson(response, FindCarListResp.class);
                    // Tools.getHasNext decides from the total count whether the adapter keeps
                    // offering load-more.
                    adapter.setHasNextPage(Tools.getHasNext(findCarListResp.getTotal()));
                    // Page 1 replaces the adapter data, which is how every filter change and
                    // refresh discards old rows; later pages are appended.
                    if (page == 1) {
                        adapter.setDatas(findCarListResp.getRows());
                    } else {
                        adapter.addDatas(findCarListResp.getRows());
                    }
                    // Clearing the box after a successful load means the next request falls back
                    // to findBrandName, which a search has set to its text.
                    etSearch.setText("");
                    // Each successful list load also refetches the common brands, which redraws
                    // the chip row.
                    Getcarcommonlyusedbrands();

                } else {
                    // Rolls back the load-more increment so a retry requests the same page; page 1
                    // is left as is.
                    if (page > 1) page--;
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFailure() {
                if (page > 1) page--;
                swf.setRefreshing(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * findType is rebuilt from the type label, and only the three labels that map to a findType
     * change it. Every resume then reloads page 1, including a return from the detail screens or a
     * picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tvType.getText().toString().equals("全部寻车")) {
            findType = 0;//0全部寻车1我的寻车2我的报价
        } else if (tvType.getText().toString().equals("我的寻车")) {
            findType = 1;//0全部寻车1我的寻车2我的报价
        } else if (tvType.getText().toString().equals("我的报价")) {
            findType = 2;//0全部寻车1我的寻车2我的报价
        }
        page = 1;
        Getfindcarlist();
    }

    /**
     * Fetches the user's series, prepends the all-series entry and shows the picker. A choice sets
     * findSerieId and the label, then reloads page 1; an error code only shows the server message.
     */
    public void Getuserfindcarseriegroup() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getuserfindcarseriegroup", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // Kept final so the dialog callback can map a chosen index back to its row
                    // after this method returns.
                    final CarSerieBean carSerieBean = new Gson().fromJson(response, CarSerieBean.class);
                    carSerieList.clear();
                    carSerieList.add("全部车系");
                    for (int i = 0; i < carSerieBean.getRows().size(); i++) {
                        carSerieList.add(carSerieBean.getRows().get(i).getFind_serie_name());
                    }
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(carSerieList)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    if (carSerieList.get(which).equals("全部车系")) {
                                        findSerieId = "";
                                    } else {
                                        // Because of the prepended entry, index which maps to row
                                        // which - 1; choosing index 2, for example, uses
                                        // getRows().get(1).
                                        findSerieId = "" + carSerieBean.getRows().get(which - 1).getFind_serie_id();
                                    }
                                    tvXi.setText(carSerieList.get(which));
                                    page = 1;
                                    Getfindcarlist();
                                }
                            })
                            .show();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {

            }
        });

    }
}
