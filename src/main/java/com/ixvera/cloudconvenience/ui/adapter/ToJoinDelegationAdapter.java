/*
 * Plain RecyclerView adapter for a list of teams that can be joined. Each row shows an avatar, a
 * name, a member count, a team number and an apply button. The list is held by reference and can
 * be swapped with setList. Apply taps are reported by row position through the ItemClick callback
 * that the hosting screen sets.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ToJoinDelegationBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ToJoinDelegationAdapter extends RecyclerView.Adapter<ToJoinDelegationAdapter.ViewHolder> {
    private static final String TAG ="ToJoinDelegationAdapter";
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ToJoinDelegationBean.RecordsBean> list;
    public ToJoinDelegationAdapter(Context context, List<ToJoinDelegationBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Only the reference is replaced; the RecyclerView redraws nothing until the caller notifies
     * the adapter of the change.
     */
    public void setList(List<ToJoinDelegationBean.RecordsBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tojoin_delegation
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All four fields are read from the record at this position, which exists because the
        // RecyclerView binds only positions below getItemCount.
        String teamAvatar = list.get(position).getTeamAvatar();
        String name = list.get(position).getName();
        int personNum = list.get(position).getPersonNum();
        String teamNo = list.get(position).getTeamNo();
        // Unlike most adapters in this package, the avatar string is passed as it is, without
        // NetUrlUtils.createPhotoUrl, and ic_default_header is handed over as the default image.
        ImageUtils.getPic(teamAvatar, holder.iv_pic, context, R.mipmap.ic_default_header);
        // The name is set only when non-empty; otherwise it is cleared so a recycled row does not
        // keep the previous row's name.
        if (!StringUtils.isEmpty(name)) {
            holder.tv_name.setText(name);
        } else {
            holder.tv_name.setText("");
        }
        // The member count is an int, so 12 shows as 12人; a null team number shows as ID:null.
        holder.tv_num.setText(personNum+"人");
        holder.tv_id.setText("ID:"+teamNo);
        // The lambda captures the position given at bind time, and the tap is ignored when no
        // ItemClick has been set.
        holder.tv_apply.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    /**
     * Can be set directly or through setOnItemClick; a null value means apply taps are ignored.
     */
    public ItemClick itemClick;

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }
    /**
     * Looks up the five row views once for each inflated layout, so that binding does not search
     * the view tree every time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_pic;
        private TextView tv_name,tv_num,tv_apply,tv_id;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_apply=itemView.findViewById(R.id.tv_apply);
            tv_id=itemView.findViewById(R.id.tv_id);
        }
    }
}
