/*
 * Shows answer images in a RecyclerView, loading each file with Glide from either the temporary
 * directory or the image directory, depending on the item's temp flag. The Isvisible flag passed
 * to the constructor picks one of two layouts for all rows: an editable one with a delete button
 * and 70sdp thumbnails, or a read-only one with 110sdp thumbnails. Taps on the delete button go to
 * the ItemClickListener as onDelete with the adapter position, and taps on the card go to it as
 * onClick.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.databinding.ItemSelectImageBinding;
import com.albevio.questionjournal.interfaces.ItemClickListener;
import com.albevio.questionjournal.model.Ans_Image;

import java.util.ArrayList;

public class AnswerImageAdapter extends RecyclerView.Adapter<AnswerImageAdapter.DataHolder> {

    Context context;
    /**
     * Set once by the constructor and read only when a holder is created, so it fixes the layout
     * of every row this adapter makes.
     */
    boolean Isvisible;
    ArrayList<Ans_Image> upload_imageList;
    LayoutInflater inflater;

    ItemClickListener clickListener;

    public AnswerImageAdapter(Context context, boolean IsVisible, ArrayList<Ans_Image> upload_imageList, ItemClickListener clickListener) {
        this.context = context;
        this.upload_imageList = upload_imageList;
        this.clickListener = clickListener;
        this.Isvisible = IsVisible;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(inflater.inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        String imagePath;
        // Temp-flagged images are read from AppConstant.getTemp and all others from
        // AppConstant.getImageDir; the file name is appended after a slash, giving dir + "/" +
        // name.
        if (upload_imageList.get(position).isIsfromtTemp()) {
            imagePath = AppConstant.getTemp(context);
        } else {
            imagePath = AppConstant.getImageDir(context);
        }

        Glide.with(context).load(imagePath + "/" + upload_imageList.get(position).getAnswer_image_name()).into(holder.imageBinding.uploadImage);

    }

    @Override
    public int getItemCount() {
        return upload_imageList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemSelectImageBinding imageBinding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            imageBinding = DataBindingUtil.bind(itemView);

            // Size and delete visibility are set once per holder rather than per bind, because
            // they depend only on the adapter-wide flag. With Isvisible true the image is 70sdp
            // square with delete shown; otherwise it is 110sdp square with delete gone.
            if (Isvisible) {
                imageBinding.ivDelete.setVisibility(View.VISIBLE);
                imageBinding.uploadImage.getLayoutParams().height = ((int) context.getResources().getDimension(R.dimen._70sdp));
                imageBinding.uploadImage.getLayoutParams().width = ((int) context.getResources().getDimension(R.dimen._70sdp));
            } else {
                imageBinding.uploadImage.getLayoutParams().height = ((int) context.getResources().getDimension(R.dimen._110sdp));
                imageBinding.uploadImage.getLayoutParams().width = ((int) context.getResources().getDimension(R.dimen._110sdp));
                imageBinding.ivDelete.setVisibility(View.GONE);
            }


            imageBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION while the list is
                    // changing, and that value is passed on unchanged.
                    clickListener.onDelete(getAdapterPosition());
                }
            });

            imageBinding.cardMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
