/*
 * Shows OtherBean items as rows with a title and a content text, and reports row taps to a
 * listener set through setOnItemClick. The adapter holds the context used for inflating and the
 * list that onBindViewHolder and getItemCount read. Each bind sets a fresh click listener on the
 * row view that carries the position it was bound at, and the tap is passed on only when a
 * listener is set.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.OtherBean;
import com.ixvera.commoncore.utils.StringUtils;

import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {

    private static final String TAG = "OtherAdapter";
    private Context context;
    private List<OtherBean> list;
    public ItemClick itemClick;

    public OtherAdapter(Context context, List<OtherBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the backing list only. Rows redraw after the caller invokes one of the adapter's
     * notify methods.
     */
    public void setList(List<OtherBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_other, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String title = list.get(position).getTitle();
        String content = list.get(position).getContent();
        // An empty title or content clears the previous text, so a recycled row does not keep
        // another item's text.
        if (!StringUtils.isEmpty(title)) {
            holder.tv_title.setText(title);
        } else {
            holder.tv_title.setText("");
        }
        if (!StringUtils.isEmpty(content)) {
            holder.tv_content.setText(content);
        } else {
            holder.tv_content.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of an exception.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    //设置回调方法
    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    //回调点击方法
    public interface ItemClick {
        void onItemClick(int position);
    }
}
