/*
 * Drives a picture grid with an add tile. While fewer than selectMax pictures are held, one extra
 * cell after the last picture is the add button, which calls onAddPicClickListener. Picture cells
 * load their path through GlideDisplay and carry a delete icon. The icon removes the picture from
 * list, animates the removal and then reports the index to onDeletePicClickListener. Type 3 hides
 * the add image and the delete icons, giving a read-only grid. Both cell types share one layout
 * and ViewHolder; only binding differs.
 */
package com.smart.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.listener.OnItemClickListener;
import com.smart.trade.R;
import com.smart.trade.model.PictureBean;
import com.smart.trade.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class UpdateGridImageAdapter extends RecyclerView.Adapter<UpdateGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * setList keeps the caller's reference, so removals here also change the caller's list.
     */
    private List<PictureBean> list = new ArrayList<>();
    /**
     * Once list reaches this size the add cell is no longer counted. The default is 9.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    /**
     * 3 hides the upload and delete controls; other values allow editing.
     */
    private int type;
    private Context context;

    public UpdateGridImageAdapter(Context context, int type, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOndeletePicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = mOndeletePicClickListener;
        this.type = type;
        this.context = context;

    }

    public void delete(int position) {//删除图片
        try {
            // Ignores NO_POSITION and indexes past the end. After removal, cells from position
            // onward are rebound so that the later pictures and the add cell refresh.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    public void setList(List<PictureBean> list) {
        this.list = list;
    }

    public List<PictureBean> getData() {
        // Never returns null. For a null list it returns a new empty list that the adapter does
        // not hold.
        return list == null ? new ArrayList<PictureBean>() : list;
    }

    public void remove(int position) {
        if (list != null && position < list.size()) {
            // Unlike delete, this sends no notification, so the caller must refresh the grid.
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 4 pictures gives 5 cells, the last one being add; 9 pictures
        // give 9 cells and no add cell; an empty list gives 1 add cell.
        if (list.size() < selectMax) {

            if (list == null || list.size() == 0) {
                return 1;
            } else
                return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {

        // The add cell is the one at index list.size(). When the list is full, getItemCount stops
        // below that index, so no add cell appears.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Both view types inflate the same layout; onBindViewHolder decides per type what to show.
        view = mInflater.inflate(R.layout.gv_filter_image, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 判断添加按钮是否显示
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Read-only mode hides the add image entirely, so the add cell offers nothing to tap.
            if (type == 3) {
                holder.mImg.setVisibility(View.GONE);
            } else {
                holder.mImg.setImageResource(R.mipmap.ic_upload);
                holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            }
            // The add cell has nothing to delete. INVISIBLE keeps the icon's space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            // Shown again on each bind because a recycled holder may last have been an add cell or
            // a read-only cell.
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // 删除图片：1. 界面移除图片 2.集合删除对应图片
                int index = holder.getAdapterPosition();
                // 当ViewHolder已被回收时下标为-1，
                // 所以要判断index != -1
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    // Same steps as delete(), after which the listener receives the index the
                    // removed picture had.
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    mOndeletePicClickListener.onDeletePicClick(index);
                }
            });
            // position is below list.size() here, because only index list.size() is the add cell.
            PictureBean photo = list.get(position);

            GlideDisplay.load(context, photo.getPath_name(), holder.mImg, R.mipmap.default_image_bg);

            if (mItemClickListener != null) {
                // The index is read with getAdapterPosition at click time, so it reflects earlier
                // removals. It can be NO_POSITION while the holder is being recycled.
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });

            }
            // Overrides the VISIBLE set above, so read-only grids offer no delete.
            if (type == 3) {
                holder.mIvDel.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        /**
         * Receives the holder, its adapter position at press time and the pressed view.
         */
        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        /**
         * index is the position the removed picture had. The list has already shrunk when this
         * runs.
         */
        void onDeletePicClick(int index);
    }
}
