package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.widget.GlideRoundTransform;
import com.alvatix.wlcm.widget.PhotoPicker.PhotoAdapter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;


/**
 * The car photos of a sale being published or edited, in a horizontal row: each photo with a
 * delete button, then an add tile while fewer than 9 are chosen. The add tile opens the photo
 * picker for the screen, which gets the picked paths in onActivityResult (PhotoPicker.REQUEST_CODE)
 * and puts them into the list it gave here. A photo is a local file path, or a path already on the
 * server (such as "file/upload/…", shown from the image address of the app config).
 */
public class SelesCarMoreAdapter extends RecyclerView.Adapter<SelesCarMoreAdapter.PhotoHolder> {

    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    private final Activity activity;
    private final ArrayList<String> photoPaths;
    private final LayoutInflater inflater;

    /**
     * photoPaths is kept, not copied: the screen changes it and then notifies this adapter.
     */
    public SelesCarMoreAdapter(Activity activity, ArrayList<String> photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * The chosen photos, in order; the same list the screen gave.
     */
    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public int getItemCount() {
        return photoPaths.size() < PhotoAdapter.MAX_PHOTOS ? photoPaths.size() + 1 : photoPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < photoPaths.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(inflater.inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ll_del.setVisibility(View.GONE);
            Glide.clear(holder.image);
            holder.image.setImageResource(R.mipmap.bg_image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoAdapter.pickPhotos(activity);
                }
            });
            return;
        }
        String path = photoPaths.get(position);
        holder.ll_del.setVisibility(View.VISIBLE);
        holder.image.setOnClickListener(null);
        Glide.with(activity).load(imageModel(path)).error(R.mipmap.image_default)
                .transform(new GlideRoundTransform(activity)).into(holder.image);
        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < photoPaths.size()) {
                    photoPaths.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * What Glide loads for a photo path: a URL or an existing local file as it is, any other path
     * under the server's image address.
     */
    private Object imageModel(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        return InterfaceCall.getImageUrl(activity) + path;
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout ll_del;

        PhotoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            ll_del = (LinearLayout) itemView.findViewById(R.id.ll_del);
        }
    }
}
