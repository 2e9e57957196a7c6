/*
 * Lists notifications, with each row showing text from a post stored as JSON inside the
 * notification, plus a relative time. onBindViewHolder parses the JSON into a PostModel, escapes
 * its text into TxtAff, formats the notification's date with TimeAgo, and then binds the
 * notification itself as the layout model. A tap anywhere on a row goes to the OnRecyclerItemClick
 * listener with code CLICK_TYPE_ROW.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.RoNotificationlistBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.model.NotificationModel;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.TimeAgo;

import java.util.List;

public class Notificationadapter extends RecyclerView.Adapter {

    public OnRecyclerItemClick onRecyclerItemClick;
    private Context context;
    private List<NotificationModel> arrayList;


    public Notificationadapter(Context context, List<NotificationModel> notifications, OnRecyclerItemClick onRecyclerItemClick) {

        this.context = context;
        this.arrayList = notifications;

        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ro_notificationlist, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The JSON is parsed again on every bind, since nothing is cached between binds, and the
        // result is cast to PostModel.
        PostModel model = (PostModel) Constants.jsonToModel(arrayList.get(position).getJson());

        ((RowHolder) holder).binding.TxtAff.setText(Constants.getEscapeString(model.getText()));

        ((RowHolder) holder).binding.TxtTime.setText(TimeAgo.DateDifference(context, arrayList.get(position).getDateTime()));
        ((RowHolder) holder).binding.setModel(arrayList.get(position));
        ((RowHolder) holder).binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoNotificationlistBinding binding;

        public RowHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Clicks are set on the whole item view once per holder, so recycled rows keep the
            // listener and read their position fresh at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row reports CLICK_TYPE_ROW. The position can be
                    // RecyclerView.NO_POSITION during removal and is passed on as is.
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }


    }
}
