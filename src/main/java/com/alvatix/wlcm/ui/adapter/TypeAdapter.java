/*
 * Renders a single-choice list of strings and reports the choice. selectPos holds the chosen row,
 * and onBind colors that row with colorPrimary and the rest with gray_6. A click moves selectPos,
 * rebinds every row, then calls the ModifyCountInterface listener with the adapter's type and the
 * row's position. When type is 1 the selected row also carries a right-hand arrow.
 * setModifyCountInterface must be called before any click, since the listener is called without a
 * null check.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;

public class TypeAdapter extends BaseRecyclerAdapter<String, TypeAdapter.HomeView> {

    LayoutInflater inflater;


    private ModifyCountInterface modifyCountInterface;
    /**
     * Starts at 0, so the first row shows as selected before any click. setSelectPos does not
     * redraw, so a change shows only after rows are bound again.
     */
    int selectPos = 0;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public TypeAdapter(Context con, int type) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.type = type;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Field initializers run before the constructor body, so the type passed to the constructor
     * always replaces this 1.
     */
    int type = 1;

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_type, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, String data) {

        if (selectPos == realPosition) {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            if (type == 1) {
                Drawable img_off = context.getResources().getDrawable(R.mipmap.youjiantou_lan);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight()); // 设置边界
                viewHolder.tv_name.setCompoundDrawables(null, null, img_off, null);
            }
        } else {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_6));
            if (type == 1) {
                // Clearing the drawable matters because a recycled view may still carry the arrow
                // from a row that was selected.
                viewHolder.tv_name.setCompoundDrawables(null, null, null, null);
            }
        }
        viewHolder.tv_name.setText(data);
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = realPosition;
                notifyDataSetChanged();
                modifyCountInterface.onClick(type, realPosition);
            }
        });


    }


    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

    public interface ModifyCountInterface {
        public void onClick(int type, int pos);
    }
}
