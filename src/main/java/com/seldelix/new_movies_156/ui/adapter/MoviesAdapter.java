/*
 * Shows each movie as a row with cover, title, synopsis and a favourite icon, and lets the icon
 * toggle the movie's favourite flag. A tap flips isSelect on the entity held in the adapter's
 * list, writes it to the database through the movie DAO and rebinds every row, so convert redraws
 * the icon from the saved flag.
 */
package com.seldelix.new_movies_156.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

/*
 *电影列表
 * */

public class MoviesAdapter extends BaseRecylerAdapter<MoviesEntity> {
    private Context context;
    public MoviesAdapter(Context context, List<MoviesEntity> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final MoviesEntity entity = mDatas.get(position);

        Glide.with(context).load(entity.getCover_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
        holder.setText(R.id.title,entity.getTitle());
        holder.setText(R.id.context,entity.getSynopsis());
        // aa_ic9 marks a favourite and aa_ic10 a non-favourite; the icon is set on every bind
        // because holders are reused for other movies.
        if (entity.isSelect()){
            holder.getImageView(R.id.ic_sc).setImageResource(R.mipmap.aa_ic9);

        }else {
            holder.getImageView(R.id.ic_sc).setImageResource(R.mipmap.aa_ic10);

        }
        // A new listener is attached on each bind so that it captures the entity now shown in this
        // holder, not one bound earlier.
        holder.getImageView(R.id.ic_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isSelect()){
                    holder.getImageView(R.id.ic_sc).setImageResource(R.mipmap.aa_ic10);
                    entity.setSelect(false);
                    DatabaseManager.getInstance(context).getMoviesEntityDao().update(entity);
                    ToastUtils.showShort("取消收藏");
                    notifyDataSetChanged();
                }else {
                    holder.getImageView(R.id.ic_sc).setImageResource(R.mipmap.aa_ic9);
                    entity.setSelect(true);
                    DatabaseManager.getInstance(context).getMoviesEntityDao().update(entity);
                    ToastUtils.showShort("收藏成功");
                    notifyDataSetChanged();
                }
            }
        });
    }
}
