/*
 * Lists share companies and opens their detail screen. onBind fills company name, address, user
 * name and phone from a RowsBean. The click listener on the row's lay container starts
 * ShareDetailActivity with that row's id, user name and company name as extras. HomeView finds the
 * four text views and the container once per holder.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.ShareDetailActivity;
import com.alvatix.wlcm.ui.bean.ShareListBean;
import com.alvatix.wlcm.util.ButtonUtils;

public class ShareListAdapter extends BaseRecyclerAdapter<ShareListBean.RowsBean, ShareListAdapter.HomeView> {

    LayoutInflater inflater;

    public ShareListAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_share_list, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, final ShareListBean.RowsBean data) {
        viewHolder.tv_companyname.setText(data.getCompanyName());
        viewHolder.tv_address.setText(data.getCompanyAddress());
        viewHolder.tv_name.setText(data.getUserName() );
        viewHolder.tv_phone.setText(data.getUserTelphone());
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // record it currently shows rather than the one it showed before.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, ShareDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, which Android otherwise rejects.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // All three extras are Strings, the id converted by adding "", and the
                    // receiving screen has to read them under these exact keys.
                    intent.putExtra("id", data.getId() + "");
                    intent.putExtra("username", data.getUserName() );
                    intent.putExtra("companyName", data.getCompanyName());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_companyname, tv_name, tv_phone, tv_address;
        LinearLayout lay;


        public HomeView(View itemView) {
            super(itemView);
            tv_companyname = (TextView) itemView.findViewById(R.id.tv_companyname);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);

        }
    }

}
