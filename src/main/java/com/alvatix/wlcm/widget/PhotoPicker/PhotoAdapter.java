package com.alvatix.wlcm.widget.PhotoPicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * Grid of the photos picked for a comment: square tiles, each with a small delete mark in its
 * corner, then an add tile while fewer than 9 are picked. The add tile opens the photo picker for
 * the screen, which gets the paths in onActivityResult (PhotoPicker.REQUEST_CODE). The tiles are
 * built in code.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    public static final int MAX_PHOTOS = 9;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    /**
     * The picked photo paths (local files). The screen may put another list here and then notify.
     */
    public ArrayList<String> photoPaths;

    private final Activity activity;
    private DeleteListener deleteListener;

    public PhotoAdapter(Activity activity, ArrayList<String> photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
    }

    /**
     * Told the index of a photo whose delete mark was tapped; it removes the photo from the list.
     */
    public interface DeleteListener {
        void doDelete(int position);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return photoPaths.size() < MAX_PHOTOS ? photoPaths.size() + 1 : photoPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < photoPaths.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int gap = Math.round(4 * density);

        SquareLayout tile = new SquareLayout(context);
        tile.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setPadding(gap, gap, gap, gap);

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setTextSize(12);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0x99000000);
        delete.setBackground(dot);
        int mark = Math.round(18 * density);
        tile.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));

        return new PhotoHolder(tile, image, delete);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.delete.setVisibility(View.GONE);
            Glide.clear(holder.image);
            holder.image.setImageResource(R.mipmap.bg_image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickPhotos(activity);
                }
            });
            return;
        }
        holder.delete.setVisibility(View.VISIBLE);
        holder.image.setOnClickListener(null);
        Glide.with(activity).load(new File(photoPaths.get(position))).error(R.mipmap.image_default)
                .transform(new GlideRoundTransform(activity)).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= photoPaths.size()) {
                    return;
                }
                if (deleteListener != null) {
                    deleteListener.doDelete(index);
                } else {
                    photoPaths.remove(index);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the photo picker for the screen (up to 9, with the camera); the screen gets the paths
     * in onActivityResult (PhotoPicker.REQUEST_CODE).
     */
    public static void pickPhotos(Activity activity) {
        PhotoPicker.builder()
                .setPhotoCount(MAX_PHOTOS)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(activity, PhotoPicker.REQUEST_CODE);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        PhotoHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    /**
     * A tile as tall as it is wide.
     */
    private static class SquareLayout extends FrameLayout {

        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
