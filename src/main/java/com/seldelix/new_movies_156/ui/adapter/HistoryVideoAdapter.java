/*
 * Binds each history record to a list row: its name and time go into text views, and its path is
 * loaded by Glide into a rounded image view.
 */
package com.seldelix.new_movies_156.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.keci.beichuan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/*
 *历史记录HistoryVideoAdapter
 * */

public class HistoryVideoAdapter extends BaseRecylerAdapter<HistoryVideoEntitys> {
    private Context context;
    public HistoryVideoAdapter(Context context, List<HistoryVideoEntitys> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.pathName,mDatas.get(position).getName());
        RoundedImageView view = holder.itemView.findViewById(R.id.pathImg);
        // The stored path is loaded at high priority and cached in both raw and decoded form
        // (DiskCacheStrategy.ALL), so scrolling back to a row can reuse the disk copy.
        Glide.with(context).load(mDatas.get(position).getPath()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
        holder.setText(R.id.pathTime,mDatas.get(position).getTime());
    }
}
