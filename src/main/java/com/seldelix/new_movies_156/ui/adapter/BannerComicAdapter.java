/*
 * Feeds movie entities to a banner carousel: onCreateHolder inflates one item_banner_film page per
 * item and wraps it in a ViewHolder, and onBindView fills that page with the movie's title and
 * cover image.
 */
package com.seldelix.new_movies_156.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keci.beichuan.R;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerComicAdapter extends BannerAdapter<MoviesEntity, BannerComicAdapter.ViewHolder> {

    public BannerComicAdapter(List<MoviesEntity> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewHolder holder, MoviesEntity data, int position, int size) {
        holder.tvTitle.setText(data.getTitle());
        // Glide loads the cover URL asynchronously and shows the loading mipmap until the image
        // arrives, so a reused page does not keep the previous movie's picture.
        Glide.with(holder.itemView).load(data.getCover_img()).placeholder(R.mipmap.loading).into(holder.ivCover);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_film, parent, false);
        return new BannerComicAdapter.ViewHolder(view);
    }

    /**
     * Looks up the cover and title views once per inflated page, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_cover);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

}
