package com.dradadex.xk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A list adapter over rows of T. A subclass names the binding class of a row and fills it;
 * clicks reach the listener that is set, in whichever of its shapes the caller gives.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    public Context context;
    public ArrayList<T> data;
    private OnItemClick itemClick;
    private OnItemClick longItemClick;
    private OnPositionClick positionClick;
    private OnPositionViewClick positionViewClick;
    private OnRowClick rowClick;

    /** For a subclass that sets data itself. */
    public BaseAdapter() {
        this.data = new ArrayList<>();
    }

    public BaseAdapter(List<T> data) {
        this.data = data instanceof ArrayList ? (ArrayList<T>) data : new ArrayList<>(data);
    }

    /** The binding class of a row of the given view type. */
    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    public int getItemViewType(int position, T item) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(Bindings.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = data.get(position);
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
        View row = holder.binding.getRoot();
        row.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemClick != null) {
                itemClick.onItemClick(v, (HashMap<String, Object>) data.get(at), at);
            }
            if (positionClick != null) {
                positionClick.onItemClick(at);
            }
            if (positionViewClick != null) {
                positionViewClick.onItemClick(v, at);
            }
            if (rowClick != null) {
                rowClick.onItemClick(at, data.get(at), v, holder.getItemViewType());
            }
        });
        // Without a long-click listener the row keeps the one onBindView may have set (DownAdapter's delete).
        if (longItemClick != null) row.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                longItemClick.onItemClick(v, (HashMap<String, Object>) data.get(at), at);
            }
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClick listener) {
        itemClick = listener;
    }

    public void setOnItemClickListener(OnPositionClick listener) {
        positionClick = listener;
    }

    public void setOnItemClickListener(OnPositionViewClick listener) {
        positionViewClick = listener;
    }

    public void setOnItemClickListener(OnRowClick listener) {
        rowClick = listener;
    }

    public void setOnLongItemClickListener(OnItemClick listener) {
        longItemClick = listener;
        notifyDataSetChanged();
    }

    /** Shows the given rows instead of the present ones. */
    public void refreshData(List<T> rows) {
        // The rows are taken as they are: clearing data would empty the caller's full list too.
        data = rows instanceof ArrayList ? (ArrayList<T>) rows : new ArrayList<>(rows);
        notifyDataSetChanged();
    }

    public void addDataAll(List<T> rows) {
        int start = data.size();
        data.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    public void addData(T row) {
        data.add(row);
        notifyItemInserted(data.size() - 1);
    }

    public void removeDataAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A row click as a lambda gives it: the row's view, its item and its position. */
    public interface OnItemClick {
        void onItemClick(View view, HashMap<String, Object> item, int position);
    }

    /** A row click as the listener classes take it: the view, the position, then the item. */
    public interface OnItemClickListener extends OnItemClick {
        void onItemClick(View view, int position, Object item);

        @Override
        default void onItemClick(View view, HashMap<String, Object> item, int position) {
            onItemClick(view, position, (Object) item);
        }
    }

    /** A row click as view listeners take it. */
    public interface OnViewClickListener extends OnItemClick {
        void onViewClick(View view, int position, Object item);

        @Override
        default void onItemClick(View view, HashMap<String, Object> item, int position) {
            onViewClick(view, position, item);
        }
    }

    /** A row click that binds the row's item to its view. */
    public interface ItemBinder extends OnItemClick {
        void bindView(View view, int position, Object item);

        @Override
        default void onItemClick(View view, HashMap<String, Object> item, int position) {
            bindView(view, position, item);
        }
    }

    /** A row click with the row's view type. */
    public interface OnRowClick {
        void onItemClick(int position, Object item, View view, int viewType);
    }

    public interface OnPositionClick {
        void onItemClick(int position);
    }

    public interface OnPositionViewClick {
        void onItemClick(View view, int position);
    }

    /** A row click listener under the other name that callback classes implement. */
    public interface Listener extends OnItemClickListener {
    }

    /** Told when a list's load-more (onFragmentBound) or refresh (onRefreshLayout) is pulled. */
    public interface PostResponseCallback {
        void onFragmentBound(refresh.PageCallback callback);

        void onRefreshLayout(com.scwang.smart.refresh.layout.SmartRefreshLayout layout);
    }

    /** Told when a folder list wants its next page (a load-more pull). */
    public interface OnFolderSelectedListener {
        void onFolderSelected(refresh.PageCallback callback);
    }
}
