/*
 * Lists user messages, one row per UserMessageResp.RowsBean, showing title, content and creation
 * time in the item_new_message layout. It does this through BaseRecyclerAdapter's holder-creation
 * and binding hooks.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.UserMessageResp;
import com.alvatix.wlcm.util.ButtonUtils;

public class MessageAdapter extends BaseRecyclerAdapter<UserMessageResp.RowsBean, MessageAdapter.HomeView> {

    //创建一个LayoutInflate
    LayoutInflater inflater;

    public MessageAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {

        return new HomeView(inflater.inflate(R.layout.item_new_message, parent, false));
    }

    /**
     * Fields are set straight from the row with no formatting. The creation time appears exactly
     * as returned by getCreateTime, not as a formatted date.
     */
    @Override
    public void onBind(HomeView viewHolder, int realPosition, final UserMessageResp.RowsBean data) {
        viewHolder.tv_content.setText(data.getMessageConent());
        viewHolder.tv_time.setText(data.getCreateTime());
        viewHolder.tv_title.setText(data.getMessageTitle());
        // The listener is replaced on every bind, so a recycled holder never keeps a previous
        // row's handler.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(context)) {
                }

            }

        });

    }

    /**
     * Holds the row's text views and the clickable container, looked up once per holder.
     */
    public class HomeView extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tv_title;
        TextView tv_content;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

    /**
     * The header view is wrapped in the same holder type, so the same id lookups run against the
     * header layout.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
