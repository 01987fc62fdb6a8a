/*
 * Supplies square, round-cornered image cells to a list-style view through CommonAdapter's
 * HY_getView. Recycled views are reused through a Holder stored in the view's tag, and each string
 * is loaded with Glide exactly as given, with a default picture on error.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.dao.CommonAdapter;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideRoundTransform;

import java.util.List;

public class ImageAdatper extends CommonAdapter<String>{

    public ImageAdatper(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View HY_getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A view is inflated only when there is none to recycle, and the tag carries the holder so
        // later calls skip findViewById.
        if (convertView==null){
            holder=new Holder();
            convertView=inflater.inflate(R.layout.item_image,null);
            holder.image=(ImageView)convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else{
            holder=(Holder)convertView.getTag();
        }

        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // Four cells share the screen width after 75 dp is taken off. On a 1080 px screen at
        // density 3, that is (1080 - 225) / 4 = 213 px after integer division, and height uses the
        // same value so each cell is square.
        params.width=(Tools.getScreenWidth(context)-Tools.dp2px(context,75))/4;
        params.height=(Tools.getScreenWidth(context)-Tools.dp2px(context,75))/4;
        holder.image.setLayoutParams(params);

        // Unlike ImageAdapter, the string is used as the full address, with no base URL put in
        // front.
        Glide.with(context).load(list.get(position)).error(R.mipmap.image_default)
                .transform(new GlideRoundTransform(context)).into(holder.image);

        return convertView;
    }

    private class Holder{

        ImageView image;

    }

}
