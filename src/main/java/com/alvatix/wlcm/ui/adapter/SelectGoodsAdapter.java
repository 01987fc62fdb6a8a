/*
 * Builds the row view for a XuAdapter-based list. Each new row inflates item_specification and
 * looks up its tv_name view once. The HoldView holding that lookup is stored as the row's tag, so
 * later binding can fetch it without searching the view tree again.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.dao.XuAdapter;
import com.alvatix.wlcm.ui.adapter.dao.XuAdapterListener;

public class SelectGoodsAdapter extends XuAdapter {

    public SelectGoodsAdapter(Context context, XuAdapterListener xuAdapterListener) {
        super(context, xuAdapterListener);
    }

    @Override
    public View onCreateView(final ViewGroup parent) {
        View convertView = layoutInflater.inflate(R.layout.item_specification, parent, false);
        HoldView holdView = new HoldView();
        holdView.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        convertView.setTag(holdView);
        return convertView;
    }


    public class HoldView {
        public TextView tv_name;
    }
}
