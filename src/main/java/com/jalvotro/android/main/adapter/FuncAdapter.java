/*
 * Feeds a RecyclerView of up to four shortcut icons, each a name under a round icon fetched with
 * Universal Image Loader. The constructor fixes the target pixel size and display options once.
 * bindHolder starts one async load per row, and IconLoadListener shows the default icon until the
 * bitmap arrives, then swaps in a circular drawable. While the list is empty the adapter still
 * reports four rows, all showing the default icon. Clicks reach the PositionListener only if
 * bindListener ran before the holders were created, because each FuncHolder decides in its
 * constructor whether to attach a handler.
 */
package com.jalvotro.android.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.ListenerBinder;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class FuncAdapter extends RecyclerView.Adapter implements ListenerBinder {

    private final Context context;
    private final LayoutInflater inflater;

    private final DisplayImageOptions displayOptions;
    private final ImageSize imageSize;

    /**
     * Must not be null: getItemCount and bindHolder call size() on it without a check.
     */
    private List<NetIconVO> items;

    private PositionListener clickListener;
    private int clickTag;

    /**
     * Zero means no override, so rows keep the text color from the item layout.
     */
    private int textColor;

    public FuncAdapter(Context context, List<NetIconVO> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

        // Icon dimension in pixels, used as both width and height of the size passed to every
        // load.
        int iconSize = this.context.getResources().getDimensionPixelSize(R.dimen.func_icon_size);
        imageSize = new ImageSize(iconSize, iconSize);

        displayOptions = CommonUtils.netIconDisplayOptions();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FuncHolder) holder, position);
    }

    public FuncHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_page_func, parent, false);
        return new FuncHolder(view);
    }

    public void bindHolder(FuncHolder holder, int position) {
        // An empty list still yields four rows from getItemCount, so this branch only sets the
        // default icon and leaves the name untouched. Otherwise position is below min(size, 4), so
        // get() stays in range.
        if (items.size() > 0) {
            NetIconVO eachItem = items.get(position);
            if (eachItem != null) {
                // loadImage is used rather than displayImage, so nothing appears until
                // IconLoadListener sets a drawable on this holder's ImageView.
                ImageLoader.getInstance().loadImage(eachItem.getIcon(),
                        imageSize, displayOptions, new IconLoadListener(holder.iconView, context));
                holder.nameView.setText(eachItem.getName());
                if (textColor != 0) {
                    holder.nameView.setTextColor(textColor);
                }
            }
        } else {
            holder.iconView.setImageResource(R.drawable.net_icon_deffault);
        }
    }

    /**
     * Holds the target ImageView itself and shows the default icon on start, failure and cancel,
     * so the slot has an image until a bitmap arrives.
     */
    public static class IconLoadListener extends SimpleImageLoadingListener {

        private final ImageView imageView;
        private final Context context;

        public IconLoadListener(ImageView imageView, Context context) {
            this.imageView = imageView;
            this.context = context;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(imageUri, view, loadedImage);

            if (context != null && imageView != null) {
                Drawable drawable = CommonUtils.toCircleDrawable(loadedImage, context);
                imageView.setImageDrawable(drawable);
            }
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            super.onLoadingStarted(imageUri, view);
            if (imageView != null) imageView.setImageResource(R.drawable.net_icon_deffault);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
            if (imageView != null) imageView.setImageResource(R.drawable.net_icon_deffault);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
            if (imageView != null) imageView.setImageResource(R.drawable.net_icon_deffault);
        }
    }

    // Shows four placeholder slots while empty and at most four items otherwise
    @Override
    public int getItemCount() {
        if (items.size() == 0) {
            return 4;
        }

        // With six items the count is 4, so positions 4 and 5 are never bound; with three items it
        // is 3.
        if (items.size() > 4) {
            return 4;
        }

        return items.size();
    }

    public void setItems(List<NetIconVO> items) {
        this.items = items;
        // Full refresh: getItemCount is recomputed, so going from an empty list (4 slots) to two
        // items leaves 2 rows.
        notifyDataSetChanged();
    }

    @Override
    public void bindListener(PositionListener listener, int tag) {
        this.clickListener = listener;
        this.clickTag = tag;
    }

    public NetIconVO getItem(int position) {
        // With three items, position 3 fails 3 >= 4 and returns null; the placeholder positions of
        // an empty list return null the same way.
        if (position >= 0 && items.size() >= position + 1) {
            return items.get(position);
        }
        return null;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Inner rather than static, so it can read the adapter's clickListener and clickTag.
     */
    public class FuncHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final TextView nameView;

        public FuncHolder(View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.iv_logo);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);

            if (clickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so a recycled holder reports
                        // its current row rather than the one it was created for.
                        clickListener.onPositionChanged(getAdapterPosition(), clickTag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
