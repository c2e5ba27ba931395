/*
 * Lists the download tasks Aria knows about and keeps their rows current from task events.
 * initActivity styles the bars and cards, sets the scrolling notice from StartActivity.config and
 * then calls initData. initData registers this activity with Aria, loads the stored task list into
 * mData in reverse of Aria's order for DownAdapter, and builds a two-entry menu for clearing
 * tasks. The event methods, called through DownActivity$$DownloadListenerProxy, pass each task's
 * entity to the adapter, with setProgress while running and updateState for every other event.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.DownAdapter;
import com.dradadex.xk.adapter.SwitchListAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityDownBinding;

import app.download.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {

    /**
     * The same list is held by DownAdapter, so clearing it must be followed by
     * notifyDataSetChanged, as onClearOptionSelected does.
     */
    private List<AbsEntity> mData = new ArrayList<>();
    private DownAdapter mAdapter;

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Registering is what lets Aria route this activity's task events through the proxy.
        Aria.download(context).register();
        // Keeps up to 9999 off-screen rows cached, not recycled.
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> tl = Aria.download(this).getTotalTaskList();
        if (tl != null && !tl.isEmpty()) {
            mData.addAll(tl);
        }
        // Reverses Aria's order for display; an empty or null list leaves mData empty.
        Collections.reverse(mData);

        mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);

        // These labels are also what onClearOptionSelected matches against the clicked row's name.
        String[] infoNames = {"清空任务列表" , "清除所有文件"};
        String[] infoInfos = {"清空列表不清除文件" , "清除列表并删除文件"};

        final ArrayList<HashMap<String , Object>> dataList = new ArrayList<>();

        for(int i = 0; i < infoNames.length; i++) {
            HashMap<String , Object> item = new HashMap<>();
            item.put("name" , infoNames[i]);
            item.put("info" , infoInfos[i]);
            dataList.add(item);
        }

        BaseAdapter switchListAdapter = new SwitchListAdapter(dataList);
        switchListAdapter.setOnItemClickListener((view, map, position) -> onClearOptionSelected(this, infoNames, view, map, position));

        binding.switchRv.setAdapter(switchListAdapter);

        // Tapping the overlay hides it and swaps the menu card back to the icon card; tapping the
        // icon card does the reverse.
        binding.switchLayout.setOnClickListener(v -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            AppUtils.transitionViews(binding.getRoot(), binding.switchCard, binding.iconCard);
        });

        binding.iconCard.setOnClickListener(v -> {
            binding.switchLayout.setVisibility(View.VISIBLE);
            AppUtils.transitionViews(binding.getRoot(), binding.iconCard, binding.switchCard);
        });
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.statusBarColor(com.app.htrjk20261998.R.color.blue);
        statusBar.navigationBarColor(com.app.htrjk20261998.R.color.color_background);

        statusBar.statusBarDarkFont(false);
        // 33 is night mode with the normal UI type
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);

        statusBar.init();

        ImmersionBar.setTitleBar(this, binding.appBarLayout);

        binding.back.setOnClickListener(this::onDownBackClick);

        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);

        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        // String.valueOf turns a missing key into the text null.
        binding.gdtz.setContent(String.valueOf(StartActivity.config.get("下载管理滚动公告")));
        initData();
    }

    private void onDownBackClick(View view) {
        onBackPressed();
    }

    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    /**
     * Only this handler checks for a null task or entity before updating.
     */
    public void taskFail(DownloadTask task) {
        if(task != null) {
            if(task.getEntity() != null) {
                mAdapter.updateState(task.getEntity());
            }
        }
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    /**
     * Running events update progress only, through setProgress.
     */
    public void taskRunning(DownloadTask task) {
        mAdapter.setProgress(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void onClearOptionSelected(DownActivity activity, String[] infoNames, View view, HashMap map, int position) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        AppUtils.transitionViews(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.iconCard);
        if(infoNames[0].equals(map.get("name"))) {
            Aria.download(activity).removeAllTask(false);
            activity.mData.clear();
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
        if(infoNames[1].equals(map.get("name"))) {
            Aria.download(activity).removeAllTask(true);
            activity.mData.clear();
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
    }
}
