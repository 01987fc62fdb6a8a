package com.lljjcoder.city_20170724;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Replacement for the city picker's CityPickerView (own code, written from AddAddressActivity's
 * and SetInforActivity's calls): a popup over the whole screen with a bar (取消, title, 确定) and
 * three wheels, province, city and district, at the bottom. Turning a wheel refills the wheels to
 * its right. The places come from cities.json beside this class (a classpath resource): a list
 * of {"name", "city": [{"name", "area": [district names]}]}.
 * <p>
 * 确定 gives the listener the three beans on the centre rows; 取消, Back or a tap outside the
 * panel gives onCancel.
 */
public class CityPickerView {

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    private static List<ProvinceBean> provinces;

    private final Builder config;
    private OnCityItemClickListener listener;
    private PopupWindow popupWindow;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private boolean confirmed;

    private CityPickerView(Builder config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the popup over the Activity given to the Builder, on the preset province, city and
     * district (the first of each where a name is not found).
     */
    public void show() {
        Context context = config.context;
        List<ProvinceBean> data = getProvinces();
        confirmed = false;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.backgroundPop);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Taps on the panel must not reach the dimmed background, which cancels.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = barText(context, "取消", config.cancelTextColor);
        TextView title = barText(context, config.title, config.titleTextColor);
        TextView confirm = barText(context, "确定", config.confirmTextColor);
        int barHeight = dp(context, 44);
        bar.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        panel.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = newWheel(context, config.provinceCyclic, wheels);
        cityWheel = newWheel(context, config.cityCyclic, wheels);
        districtWheel = newWheel(context, config.districtCyclic, wheels);
        districtWheel.setVisibility(config.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        panel.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : data) {
            provinceNames.add(province.getName());
        }
        int provinceIndex = Math.max(0, provinceNames.indexOf(config.province));
        provinceWheel.setItems(provinceNames, provinceIndex);
        fillCities(config.city, config.district);

        provinceWheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelected(WheelView wheel, int index) {
                fillCities(null, null);
            }
        });
        cityWheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelected(WheelView wheel, int index) {
                fillDistricts(null);
            }
        });

        popupWindow = new PopupWindow(root, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!confirmed && listener != null) {
                    listener.onCancel();
                }
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed = true;
                popupWindow.dismiss();
                if (listener != null) {
                    ProvinceBean province = getProvinces().get(provinceWheel.getSelectedIndex());
                    CityBean city = province.getChildren().get(cityWheel.getSelectedIndex());
                    DistrictBean district = config.onlyShowProvinceAndCity || city.getChildren().isEmpty()
                            ? null : city.getChildren().get(districtWheel.getSelectedIndex());
                    listener.onSelected(province, city, district);
                }
            }
        });
        View anchor = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** Refills the city wheel for the selected province, on cityName when it is there. */
    private void fillCities(String cityName, String districtName) {
        ProvinceBean province = getProvinces().get(provinceWheel.getSelectedIndex());
        List<String> names = new ArrayList<>();
        for (CityBean city : province.getChildren()) {
            names.add(city.getName());
        }
        cityWheel.setItems(names, Math.max(0, names.indexOf(cityName)));
        fillDistricts(districtName);
    }

    /** Refills the district wheel for the selected city, on districtName when it is there. */
    private void fillDistricts(String districtName) {
        ProvinceBean province = getProvinces().get(provinceWheel.getSelectedIndex());
        List<String> names = new ArrayList<>();
        if (!province.getChildren().isEmpty()) {
            CityBean city = province.getChildren().get(cityWheel.getSelectedIndex());
            for (DistrictBean district : city.getChildren()) {
                names.add(district.getName());
            }
        }
        districtWheel.setItems(names, Math.max(0, names.indexOf(districtName)));
    }

    private WheelView newWheel(Context context, boolean cyclic, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        wheel.setStyle(config.textSize, config.textColor, config.visibleItemsCount, config.itemPadding, cyclic);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView barText(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 15);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Reads cities.json once. */
    private static synchronized List<ProvinceBean> getProvinces() {
        if (provinces != null) {
            return provinces;
        }
        InputStream in = CityPickerView.class.getResourceAsStream("cities.json");
        if (in == null) {
            throw new IllegalStateException("cities.json is not on the classpath beside CityPickerView");
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            List<ProvinceBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("name"));
                JSONArray cities = p.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("name"));
                    JSONArray areas = c.getJSONArray("area");
                    for (int k = 0; k < areas.length(); k++) {
                        city.getChildren().add(new DistrictBean(areas.getString(k)));
                    }
                    province.getChildren().add(city);
                }
                list.add(province);
            }
            provinces = Collections.unmodifiableList(list);
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cities.json cannot be read", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // Nothing more to read.
            }
        }
    }

    /**
     * Collects the look and the preset place; build() makes the picker. Colours given as strings
     * are "#RRGGBB" (or "#AARRGGBB").
     */
    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "选择地区";
        private int backgroundPop = 0xa0000000;
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private String district = "";
        private int textColor = 0xFF585858;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        /** context must be the Activity the popup opens over. */
        public Builder(Context context) {
            this.context = context;
        }

        /** Wheel text size, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Colour over the screen around the panel. */
        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        /** Colour of 确定. */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        /** Colour of 取消. */
        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Wheel text colour. */
        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        /** Whether the province wheel wraps from its last entry to its first. */
        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** Rows shown in each wheel (made odd so one is the centre). */
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** Space above and below each wheel row, in dp. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        /** true hides the district wheel; onSelected then gets a null district. */
        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
