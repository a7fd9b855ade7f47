package com.zalrozo.locale.core.ui.poweradapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

/**
 * A RecyclerView adapter over a list of RecyclerItems; each item is drawn by the renderer bound to
 * its class.
 */
public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.ViewHolder> {

    private final Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers;
    private final Map<Class<?>, ItemRenderer<? extends RecyclerItem>> renderers = new HashMap<>();
    private final List<Class<?>> viewTypes = new ArrayList<>();
    private List<RecyclerItem> data = new ArrayList<>();

    public PowerAdapter(Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
        this.itemRenderers = itemRenderers;
    }

    public List<? extends RecyclerItem> getData() {
        return data;
    }

    public void setData(List<? extends RecyclerItem> data) {
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(RecyclerItem item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<? extends RecyclerItem> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public RecyclerItem getItemByIndex(int index) {
        return data.get(index);
    }

    public int getItemIndex(RecyclerItem item) {
        return data.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = data.get(position).getClass();
        int viewType = viewTypes.indexOf(itemClass);
        if (viewType < 0) {
            viewTypes.add(itemClass);
            viewType = viewTypes.size() - 1;
        }
        return viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(rendererFor(viewTypes.get(viewType)).createView(parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecyclerItem item = data.get(position);
        ((ItemRenderer<RecyclerItem>) rendererFor(item.getClass())).render(holder.itemView, item);
    }

    private ItemRenderer<? extends RecyclerItem> rendererFor(Class<?> itemClass) {
        ItemRenderer<? extends RecyclerItem> renderer = renderers.get(itemClass);
        if (renderer == null) {
            Provider<ItemRenderer<? extends RecyclerItem>> provider = itemRenderers.get(itemClass);
            if (provider == null) {
                for (Map.Entry<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> entry : itemRenderers.entrySet()) {
                    if (entry.getKey().isAssignableFrom(itemClass)) provider = entry.getValue();
                }
            }
            if (provider == null) throw new IllegalStateException("No renderer for " + itemClass.getName());
            renderer = provider.get();
            renderers.put(itemClass, renderer);
        }
        return renderer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
