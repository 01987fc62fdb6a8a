/*
 * Single-choice list of area names. The selected row is drawn white on the primary colour, and the
 * others dark grey on a transparent background. Tapping a row makes it the selection, rebinds the
 * list and reports the position through OnClickInterface.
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
import com.alvatix.wlcm.request.responseBean.AreaResp;

public class SelectAdapter extends BaseRecyclerAdapter<AreaResp.Rows, SelectAdapter.HomeView> {
    LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int selectPos = 0;
    OnClickInterface onClickInterface;

    public SelectAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);

    }
    /**
     * Must be called before any row is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, AreaResp.Rows data) {
        viewHolder.text.setText(data.getName());
        if (selectPos == realPosition) {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.text.setBackgroundResource(R.color.colorPrimary);
        } else {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.gray_3));
            viewHolder.text.setBackgroundResource(R.color.transpant);
        }

        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting selectPos and rebinding everything redraws both the old and the new
                // selection, e.g. tapping row 2 turns row 0 back to grey and row 2 white. The
                // listener is told after the redraw.
                selectPos = realPosition;
                notifyDataSetChanged();
                onClickInterface.onClick(selectPos);
            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);

        }
    }

    public interface OnClickInterface{
        void onClick(int position);
    }
}
