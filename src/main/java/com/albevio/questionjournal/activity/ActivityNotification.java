/*
 * Lists notifications stored in the local AppDatabase and opens the related post when a row is
 * tapped. initMethods runs the DAO's Isdeleted call and then loads the list once. setAdapter hands
 * that same list to Notificationadapter and toggles the empty view. On a row tap, the row's stored
 * JSON is turned into a PostModel, and its post id is passed to ActivityComment.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.adapter.Notificationadapter;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.ActivityNotificationsBinding;
import com.albevio.questionjournal.listener.OnRecyclerItemClick;
import com.albevio.questionjournal.model.NotificationModel;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class ActivityNotification extends BaseActivityBinding {
    ActivityNotificationsBinding binding;
    AppDatabase db;
    /**
     * The adapter and the click handler share this list, so positions from the adapter index into
     * it directly.
     */
    List<NotificationModel> notificationModels=new ArrayList<>();
    Notificationadapter notificationadapter;
    APIService mAPIService;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        db = AppDatabase.getAppDatabase(context);
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        // The count in the title is fixed text; the list shows whatever getAllNotification
        // returns.
        getSupportActionBar().setTitle("Last 20 Notifications");
        binding.toolBar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        // Isdeleted runs before the load, so the list reflects any changes it makes.
        db.notificationDao().Isdeleted();
        notificationModels = db.notificationDao().getAllNotification();
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(manager);

        notificationadapter = new Notificationadapter(context, notificationModels,new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Only CLICK_TYPE_ROW opens a screen; other types are ignored.
                if (type==Constants.CLICK_TYPE_ROW)
                {
                    // The stored JSON goes through Constants.jsonToModel and is cast to PostModel.
                    // Only its post id is used.
                    PostModel model =(PostModel) Constants.jsonToModel(notificationModels.get(position).getJson());

                    Intent intent = new Intent(ActivityNotification.this,ActivityComment.class);
                    // Both flags are set to true for ActivityComment, along with the post id.
                    intent.putExtra("Isfrom",true);
                    intent.putExtra("Isfromnoti",true);
                    intent.putExtra("postid",model.getPostid());
                    startActivity(intent);
                }
            }
        });

        // Checks the list loaded in initMethods. It is not called again, so the empty view is not
        // updated while the screen is open.
        SetNoData();
        binding.recyclerview.setAdapter(notificationadapter);

    }

    @Override
    public void onClick(View v) {

    }

    public void SetNoData() {
        // With no rows, the NoData view is shown and the list is hidden; otherwise the reverse.
        if (notificationModels.size() == 0) {
            binding.NoData.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
        } else {
            binding.NoData.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
        }
    }
}
