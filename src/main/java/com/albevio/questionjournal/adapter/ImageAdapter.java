/*
 * Displays answer images as a single-type list of thumbnails, each loaded by Glide from a path
 * built from its item. The rows have no click handling of their own; the listener given to the
 * constructor is stored in the public onRecyclerItemClick field.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.databinding.RowImagesLayoutBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.model.Ans_Image;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    public OnRecyclerItemClick onRecyclerItemClick;
    private Context context;
    private List<Ans_Image> arrayList;

    public ImageAdapter(Context context, List<Ans_Image> images, OnRecyclerItemClick onRecyclerItemClick) {

        this.context = context;
        this.arrayList = images;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_images_layout, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        String imagePath;
        // Temp-flagged images come from AppConstant.getTemp and all others from
        // AppConstant.getImageDir, joined to the file name with a slash, the same rule used by
        // AnswerImageAdapter.
        if (arrayList.get(position).isIsfromtTemp()) {
            imagePath = AppConstant.getTemp(context);
        } else {
            imagePath = AppConstant.getImageDir(context);
        }
        // The holder is cast to RowHolder, which is safe here because onCreateViewHolder creates
        // only RowHolder instances.
        Glide.with(context).load(imagePath + "/" + arrayList.get(position).getAnswer_image_name()).into((((RowHolder) holder).binding.ImgView));

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowImagesLayoutBinding binding;

        public RowHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        @Override
        public void onClick(View v) {

        }


    }
}
