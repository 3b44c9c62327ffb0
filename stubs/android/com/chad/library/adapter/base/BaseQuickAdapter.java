// Stand-in for BaseRecyclerViewAdapterHelper 1.x (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One item layout per row: onCreateViewHolder inflates it and convert binds one item into it.
 * There is no load-more footer; openLoadMore only records the flag.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** Called when a row's view is clicked, with the row's adapter position. */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Declared for the app's implementers; this stand-in never calls it. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected final Context mContext;
    protected final int mLayoutResId;
    protected final LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private boolean loadMoreEnabled;
    private OnRecyclerViewItemClickListener onItemClickListener;

    /** A null data list starts the adapter empty. */
    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item into the holder of its row. */
    protected abstract void convert(BaseViewHolder helper, T item);

    /** Replaces the list (null means empty) and redraws. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** No item animation in this stand-in. */
    public void openLoadAnimation() {
    }

    public void openLoadMore(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    /** Appends the loaded page (if any) and redraws; isNextLoad says whether more may follow. */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null) {
            mData.addAll(data);
        }
        this.loadMoreEnabled = isNextLoad;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(mLayoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }
}
