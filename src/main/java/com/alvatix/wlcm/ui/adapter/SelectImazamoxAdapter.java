/*
 * Creates the row views for a XuAdapter-based grid of tiles. Each row inflates item_imazamox and
 * caches its two text views and its container in a HoldView tag. The container is sized from the
 * screen width, to half of the screen less 40dp.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.dao.XuAdapter;
import com.alvatix.wlcm.ui.adapter.dao.XuAdapterListener;
import com.alvatix.wlcm.util.Tools;

public class SelectImazamoxAdapter extends XuAdapter {

    public SelectImazamoxAdapter(Context context, XuAdapterListener xuAdapterListener) {
        super(context, xuAdapterListener);
    }

    @Override
    public View onCreateView(final ViewGroup parent) {
        View convertView = layoutInflater.inflate(R.layout.item_imazamox, parent, false);
        HoldView holdView = new HoldView();
        holdView.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
        holdView.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        holdView.lay = (LinearLayout) convertView.findViewById(R.id.lay);
        // Width is half of the screen width less 40dp, and height keeps a 168:90 ratio in integer
        // math. With a 1080px screen and 40dp as 120px, width is (1080-120)/2 = 480 and height is
        // 480*90/168 = 257.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams((Tools.getScreenWidth(context) - Tools.dp2px(context, 40)) / 2, (Tools.getScreenWidth(context) - Tools.dp2px(context, 40)) / 2 * 90 / 168);
        lp1.setMargins(Tools.dp2px(context, 5), Tools.dp2px(context, 5), Tools.dp2px(context, 5), Tools.dp2px(context, 5));
        holdView.lay.setLayoutParams(lp1);

        convertView.setTag(holdView);
        return convertView;

    }


    public class HoldView {
        public TextView tv_num, tv_price;
        public LinearLayout lay;

    }
}
