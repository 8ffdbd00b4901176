/*
 * Shows picked media as a grid of thumbnails, each with a delete badge, plus an add cell at the
 * end while fewer than selectMax items are held. getItemCount and isShowAddItem together place
 * that add cell at index list.size(), and getItemViewType tags it TYPE_CAMERA so its holders are
 * recycled only for that cell. Tapping the add cell calls the add listener. Tapping a badge
 * removes the item through delete and then informs the delete listener. The list field is shared
 * state: setList, getData and remove all work on it directly, and only delete sends change
 * notifications.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.smart.trade.R;
import com.smart.trade.utils.RDZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "TAG";

    /**
     * Created once from the constructor's context and reused for every row; both view types
     * inflate the same layout from it.
     */
    private LayoutInflater mInflater;

    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;

    /**
     * Cap on held items, 9 unless setSelectMax changes it; once the list reaches the cap, the add
     * cell is no longer counted.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener,
                            onDeletePicClickListener onDeletePicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
        this.mOndeletePicClickListener = onDeletePicClickListener;
    }

    /**
     * NO_POSITION and indexes past the end are ignored.
     */
    public void delete(int pos) {
        try {
            if (pos != RecyclerView.NO_POSITION && list.size() > pos) {
                list.remove(pos);
                notifyItemRemoved(pos);
                // A full list showed no add cell; it comes back at the end once an item is gone.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds the rows from pos onward so the shifted rows show, and click on, their
                // new positions.
                notifyItemRangeChanged(pos, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void setSelectMax(int selectMax) {
        // No refresh is sent here, so the grid only reflects a new cap on its next notify or
        // rebind.
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list object itself and sends no notification.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // Never returns null. When a list is present it returns that same object, so changes made
        // through it bypass the adapter's notifications.
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void remove(int position) {
        // Unlike delete, this sends no notification, so the caller must refresh the adapter.
        // Positions at or past the end are skipped.
        if (list != null && position < list.size()) {

            list.remove(position);
        }
    }

    public List<LocalMedia> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 4 items the count is 5, and the fifth cell is the add
        // cell; with 9 items the count is 9 and no add cell is shown.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so the add cell sits one past the last item; when the
        // list is full, no position reaches it.
        int size = list.size() == 0 ? 0 :
                list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_upload);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the badge but keeps the space it takes in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because earlier
                // deletions shift the rows.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    delete(adapterPosition);
                    // This runs after delete, so the listener receives the index the item held
                    // before it was removed.
                    mOndeletePicClickListener.onDeletePicClick(adapterPosition);
                }
            });
            LocalMedia media = list.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                int mimeType = media.getChooseModel();
                final String path;
                // 目前有三种图片地址，所以这里需要判断使用哪个地址
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }

                RDZLog.i(TAG, "原图地址::" + media.getPath());

                if (media.isCut()) {
                    RDZLog.i(TAG, "裁剪地址::" + media.getCutPath());
                }

                if (media.isCompressed()) {
                    RDZLog.i(TAG, "压缩地址::" + media.getCompressPath());
                    // length() returns bytes, and integer division by 1024 rounds down, so a
                    // 1500-byte file logs as 1k.
                    RDZLog.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath()).length()) / 1024 + "k");
                }

                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    RDZLog.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }

                if (media.isOriginal()) {
                    RDZLog.i(TAG, "是否开启原图功能::" + true);
                    RDZLog.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                }

                long duration = media.getDuration();

                // Audio items show a fixed placeholder instead of a Glide load.
                if (mimeType == PictureMimeType.ofAudio()) {
                    holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
                } else {
                    // Only a content-scheme path from an untouched item is parsed into a Uri;
                    // cropped or compressed outputs are passed as plain path strings.
                    Glide.with(holder.itemView.getContext())
                            .load(PictureMimeType.isContent(path)
                                    && !media.isCut()
                                    && !media.isCompressed() ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.color_f1f1f1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.mImg);
                }
                //itemView 的点击事件
                if (mItemClickListener != null) {
                    // Listeners are attached only if they were registered before this bind, and
                    // each one reads the clicked position at click time.
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                    });
                }
                if (mItemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                        // Returning true consumes the long press, so no normal click follows it.
                        return true;
                    });
                }
            }
        }

    }

    /**
     * Looks up the thumbnail and the delete badge once per inflated row, so later binds reuse the
     * stored views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * Values returned by getItemViewType; keeping separate types gives the add cell and the
     * pictures separate recycling pools.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
}
