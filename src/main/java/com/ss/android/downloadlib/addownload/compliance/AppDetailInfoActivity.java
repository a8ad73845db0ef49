package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.socialbase.appdownloader.AppDownloaderUtils;

import java.util.List;

import app.strings.codec.runtime.StringDecoder2;

public class AppDetailInfoActivity extends Activity {

    public ImageView backView;
    public RecyclerView permissionList;
    public LinearLayout downloadLayout;
    public TextView emptyView;
    public long downloadId;
    public long requestId;
    public List<Pair<String, String>> permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        if (!loadData()) {
            AppDownloaderUtils.safeFinish(this);
            return;
        }
        initViews();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_detail_back);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        permissionList = (RecyclerView) findViewById(R.id.permission_list);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // 竖着的线性布局
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            permissionList.setLayoutManager(llm);
            permissionList.setAdapter(new PermissionAdapter());
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
                finish();
            }
        });
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
                AdComplianceManager.getInstance().handleDownloadById(downloadId);
                AppDownloaderUtils.safeFinish(AppDetailInfoActivity.this);
                AppDownloaderUtils.safeFinish(AdComplianceManager.getInstance().takeActivity());
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
        super.onBackPressed();
    }

    private boolean loadData() {
        requestId = getIntent().getLongExtra(StringDecoder2.decode(""), 0L);
        AdInfo2 info = DownloadInfoCache.getInstance().getEntryById(requestId);
        if (info == null) {
            return false;
        }
        downloadId = info.downloadId;
        permissions = info.permissions;
        return true;
    }

    /** 跳转到本页面 */
    public static void start(Activity activity, long adId) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        intent.putExtra(StringDecoder2.decode(""), adId);
        activity.startActivity(intent);
    }

    public class PermissionAdapter extends RecyclerView.Adapter {

        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(AppDetailInfoActivity.this);
            View view = inflater.inflate(R.layout.ttdownloader_item_permission, viewGroup, false);
            return new PermissionVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ((PermissionVH) viewHolder).bind(i);
        }

        @Override
        public int getItemCount() {
            return permissions == null ? 0 : permissions.size();
        }

        class PermissionVH extends RecyclerView.ViewHolder {
            public PermissionVH(@NonNull View itemView) {
                super(itemView);
            }

            public void bind(int i) {
                TextView permissionName = (TextView) itemView.findViewById(R.id.tv_permission_name);
                TextView permissionDesc = (TextView) itemView.findViewById(R.id.tv_permission_desc);
                Pair<String, String> pair = permissions.get(i);
                permissionName.setText(pair.first);
                permissionDesc.setText(pair.second);
            }
        }
    }
}
