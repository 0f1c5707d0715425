/*
 * Shows captured photo files as thumbnails: ListAdapter diffs each submitted list with SAME_FILE,
 * each row binds its file's path as the image URL, and a tap reports the row's position.
 */
package com.sg.brasatix.ui.camera;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.io.File;

import app.adapter2.ImageUrlHolder;
import app.binding.listener.IndexCallback;
import app.databinding.ImageUrlBinding;

/**
 * The camera's strip of captured photos, one thumbnail each (item_camera_preview); a tap hands the
 * tapped position to the listener.
 */
public class ThumbnailAdapter extends ListAdapter<File, ImageUrlHolder> {
    /**
     * Both checks use File.equals, which compares paths, so a file rewritten under the same path
     * is not redrawn.
     */
    private static final DiffUtil.ItemCallback<File> SAME_FILE = new DiffUtil.ItemCallback<File>() {
        @Override
        public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final IndexCallback listener;

    public ThumbnailAdapter(IndexCallback listener) {
        super(SAME_FILE);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageUrlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageUrlHolder(ImageUrlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageUrlHolder holder, int position) {
        holder.getBinding().setImageUrl(getItem(position).getPath());
        // The position is asked for at tap time rather than captured here, so it still matches the
        // row after items move.
        holder.getBinding().imageView.setOnClickListener(v -> listener.onItemSelected(holder.adapterPosition()));
        // Applies the binding at once, so a recycled row does not briefly show its previous photo.
        holder.getBinding().executePendingBindings();
    }
}
