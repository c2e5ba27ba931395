/*
 * Binds download tasks from the Aria library to list rows and turns taps on those rows into task
 * commands. Each bind goes through handleProgress, which sets the action label from the entity
 * state and fills in the progress bar, name, size, date and icon. It also attaches a click
 * listener and a long-press delete dialog. mPositions maps each row key (the URL for single
 * downloads, the group hash for groups) to its list index, so setProgress and updateState can
 * replace one row in place. Start, resume, stop and cancel each route by task type to the matching
 * Aria loader.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemDownBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.AppUtils;
import colorutils.Theme;

public class DownAdapter extends BaseAdapter<AbsEntity> {
    /**
     * Key-to-index map read by indexItem; it is filled in the constructor and refilled only after
     * a removal in updateState.
     */
    private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();
    /**
     * Returns early for a null entity or an id of -1. Otherwise it routes by task type: 3 goes to
     * the FTP file loader, 4 to the FTP directory loader, 1 or 7 to the plain loader and 2 to the
     * group loader. deleteFile is passed straight through to Aria's cancel.
     */
    private void cancel(AbsEntity adsEntity, boolean deleteFile) {
        if (adsEntity == null || adsEntity.getId() == -1) {
            return;
        }
        int taskType = adsEntity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(adsEntity.getId()).ignoreCheckPermissions().cancel(deleteFile);
        } else if (taskType == 4) {
            Aria.download(context).loadFtpDir(adsEntity.getId()).ignoreCheckPermissions().cancel(deleteFile);
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(adsEntity.getId()).ignoreCheckPermissions().cancel(deleteFile);
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(adsEntity.getId()).ignoreCheckPermissions().cancel(deleteFile);
        }
    }

    /**
     * Same guard and type routing as cancel, but pauses the task instead of removing it.
     */
    private void stop(AbsEntity adsEntity) {
        if (adsEntity == null || adsEntity.getId() == -1) {
            return;
        }
        int taskType = adsEntity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(adsEntity.getId()).ignoreCheckPermissions().stop();
        } else if (taskType == 4) {
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(adsEntity.getId()).ignoreCheckPermissions().stop();
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(adsEntity.getId()).ignoreCheckPermissions().stop();
        }
    }

    @Override
    public int getItemViewType(int Position, AbsEntity Item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AbsEntity _item, int _position, int _viewType, ArrayList<AbsEntity> _list) {
        // Delegates all row setup to handleProgress.
        handleProgress(viewBinding, _item);
    }

    public DownAdapter(List<AbsEntity> list) {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        super((ArrayList<AbsEntity>) list);
        // Indexes each item by getKey; with duplicate keys the later index overwrites the earlier
        // one, so a lookup reaches the last such row.
        int i = 0;
        for (AbsEntity item : list) {
            mPositions.put(getKey(item), i);
            i++;
        }
    }

    private String covertCurrentSize(long progress) {
        // Negative progress shows as "0" rather than as a formatted negative size.
        return progress < 0 ? "0" : CommonUtil.formatFileSize(progress);
    }

    /**
     * Single downloads are keyed by URL and groups by group hash; any other entity type gets an
     * empty key, so all such items share one map slot.
     */
    private String getKey(AbsEntity item) {
        if (item instanceof DownloadEntity) {
            return ((DownloadEntity) item).getUrl();
        } else if (item instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) item).getGroupHash();
        }
        return "";
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "ResourceAsColor"})
    private void handleProgress(ViewBinding binding, AbsEntity absEntity) {
        ItemDownBinding _binding = (ItemDownBinding) binding;
        String buttonText;
        int state = absEntity.getState();
        // Picks the action label from the task state: 3 shows 等待中 (waiting), -1 or 0 shows 开始
        // (start), 2 shows 恢复 (resume), 4, 5 or 6 show 暂停 (pause) and 1 shows 查看 (view). Any other
        // state leaves the button blank. ActionClickListener uses the same state groups, so the
        // label matches what a tap does.
        if (state == 3) {
            buttonText = "等待中";
        }else if (state == -1 || state == 0) {
            buttonText = "开始";
        } else if (state == 2) {
            buttonText = "恢复";
        } else if (state == 5 || state == 6 || state == 4) {
            buttonText = "暂停";
        } else if (state == 1) {
            buttonText = "查看";
            // The bar value set here is overwritten by the computed percent below; the bar itself
            // is hidden for this state.
            _binding.progressBar.setProgress(100);
            _binding.progressBar.setVisibility(View.INVISIBLE);
            String _filePath;
            if (isSimpleDownload(absEntity)) {
                _filePath = ((DownloadEntity) absEntity).getFilePath();
            } else {
                _filePath = ((DownloadGroupEntity) absEntity).getDirPath();
            }
            // Runs on every bind of a completed row. The context must be an Activity or this cast
            // throws. For groups the directory path is used as the path.
            MediaScannerConnection.scanFile((Activity) context, new String[]{_filePath}, null, (path, uri) -> {
                // 创建一个Intent并设置Action为ACTION_MEDIA_SCANNER_SCAN_FILE
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // 设置Uri为扫描的文件
                intent.setData(uri);
                // 发送广播
                context.sendBroadcast(intent);
            });
        } else {
            buttonText = "";
        }

        long fileSize = absEntity.getFileSize();
        long progress = absEntity.getCurrentProgress();
        // The percent uses integer division after scaling. For example, 512 of 2048 bytes gives
        // 51200 / 2048 = 25. A zero file size yields 0 instead of dividing by zero.
        int currentPercent = fileSize == 0 ? 0 : (int) (progress * 100 / fileSize);

        _binding.button.setText(buttonText);
        _binding.progressBar.setProgress(currentPercent);
        try {
            RequestBuilder<Drawable> requestBuilder;
            // getStr selects the icon. 音乐 (music) and 视频 (video) get a padded, tinted built-in
            // icon on a primary-coloured card. Anything else is handed to Glide as an image
            // source, with padding and tint cleared so a recycled row does not keep the previous
            // row's look. A null getStr throws inside the try and is only logged.
            if (absEntity.getStr().equals("音乐")) {
                _binding.imageview1.setPadding(
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14)
                );
                _binding.iconCard.setCardBackgroundColor(Theme.resolveColor(context, android.R.attr.colorPrimary, R.color.color_primary));
                _binding.imageview1.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(
                                context,
                                R.color.color_background)));

                requestBuilder = Glide.with(context).load(R.drawable.icon_music);
            }else if (absEntity.getStr().equals("视频")) {
                _binding.imageview1.setPadding(
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14),
                        AppUtils.dpToPx(context, 14)
                );
                _binding.iconCard.setCardBackgroundColor(Theme.resolveColor(context, android.R.attr.colorPrimary, R.color.color_primary));
                _binding.imageview1.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(
                                context,
                                R.color.color_background)));

                requestBuilder = Glide.with(context).load(R.drawable.icon_play);
            }else{
                _binding.imageview1.setPadding(
                        AppUtils.dpToPx(context, 0),
                        AppUtils.dpToPx(context, 0),
                        AppUtils.dpToPx(context, 0),
                        AppUtils.dpToPx(context, 0)
                );
                _binding.iconCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
                _binding.imageview1.setImageTintList(null);
                requestBuilder = Glide.with(context).load(absEntity.getStr());
            }

            requestBuilder.into(_binding.imageview1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1. 创建监听器
        ActionClickListener actionClickListener = new ActionClickListener(absEntity);
        // A new listener per bind captures this entity, so a tap acts on the state as of the last
        // bind.
        _binding.button.setOnClickListener(actionClickListener);

        String tempName;
        // Single downloads show their file name and groups show their alias.
        if (isSimpleDownload(absEntity)) {
            tempName = ((DownloadEntity)absEntity).getFileName();
        } else {
            tempName = ((DownloadGroupEntity)absEntity).getAlias();
        }

        _binding.name.setText(tempName);

        // getCompleteTime is taken as epoch milliseconds and formatted as year, month and day. The
        // text goes into the speed view, which is made visible only for rows labelled 查看.
        Date date = new Date(absEntity.getCompleteTime());

        // 创建SimpleDateFormat对象
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        // 格式化Date对象
        String formattedDate = format.format(date);

        _binding.speed.setText(formattedDate);

        // Rows labelled 查看 show the total size and the date. All other rows show current size /
        // total size and hide the date.
        if (buttonText.equals("查看")) {
            _binding.fileSize.setText(CommonUtil.formatFileSize(absEntity.getFileSize()));
            _binding.speed.setVisibility(View.VISIBLE);
        } else {
            _binding.fileSize.setText(covertCurrentSize(progress) + "/" + CommonUtil.formatFileSize(fileSize));
            _binding.speed.setVisibility(View.INVISIBLE);
        }

        // Long press offers two deletions: 仅删除任务 removes only the task, while 删除任务与文件 also deletes
        // the file. The buttons are created with null listeners and rewired in onDialogShow once
        // the dialog is showing. Returning false leaves the long click unconsumed.
        _binding.cardview.setOnLongClickListener(v -> {
            androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("仅删除任务", null)
                    .setNegativeButton("删除任务与文件", null)
                    .create();
            dialog.setTitle("温馨提示");
            dialog.setMessage("确定要删除该任务吗？");
            dialog.setOnShowListener(dialogInterface -> onDialogShow(this, dialog, absEntity, dialogInterface));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return false;
        });
    }

    /**
     * Linear scan over the map keys that returns -1 when the key is absent. It shares the
     * adapter's monitor with setProgress and updateState, so a lookup cannot interleave with the
     * rebuild in updateState.
     */
    private synchronized int indexItem(String key) {
        int position = -1;
        for (String index : mPositions.keySet()) {
            if (index.equals(key)) {
                position = mPositions.get(index);
                break;
            }
        }
        return position;
    }

    private boolean isSimpleDownload(AbsEntity absEntity) {
        return absEntity instanceof DownloadEntity;
    }

    /**
     * Removes the row and refreshes the whole list before cancelling the Aria task, keeping the
     * downloaded file.
     */
    public static void onCancelTaskClick(DownAdapter adapter, androidx.appcompat.app.AlertDialog dialog, AbsEntity absEntity, View view) {
        dialog.dismiss();
        adapter.data.remove(absEntity);
        adapter.notifyDataSetChanged();
        adapter.cancel(absEntity, false);
    }

    /**
     * Same as onCancelTaskClick, except cancel gets true so Aria also deletes the downloaded data.
     */
    public static void onCancelTaskAndFileClick(DownAdapter adapter, androidx.appcompat.app.AlertDialog dialog, AbsEntity absEntity, View view) {
        dialog.dismiss();
        adapter.data.remove(absEntity);
        adapter.notifyDataSetChanged();
        adapter.cancel(absEntity, true);
    }

    public static void onDialogShow(DownAdapter adapter, androidx.appcompat.app.AlertDialog dialog, AbsEntity absEntity, DialogInterface dialogInterface) {
        // 组件实例化之后才能调用
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> onCancelTaskClick(adapter, dialog, absEntity, view));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> onCancelTaskAndFileClick(adapter, dialog, absEntity, view));
    }

    /**
     * Unlike cancel and stop, this has no null or id guard; the click listener calls it only when
     * the id is not negative.
     */
    private void resume(AbsEntity absEntity) {
        int taskType = absEntity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(absEntity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 4) {
            Aria.download(context).loadFtpDir(absEntity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(absEntity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(absEntity.getId()).ignoreCheckPermissions().resume(true);
        }
    }

    /**
     * Used when the entity has a negative id. It creates a new Aria task from the entity key, or
     * from the group's URL list for type 2.
     */
    private void start(AbsEntity _entity) {
        int taskType = _entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(_entity.getKey()).ignoreCheckPermissions().create();
        } else if (taskType == 4) {
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(_entity.getKey()).ignoreCheckPermissions().create();
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(((DownloadGroupEntity) _entity).getUrls()).ignoreCheckPermissions().create();
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    /**
     * Finds the row through the entity's own getKey() and replaces it, passing the entity as the
     * payload of notifyItemChanged. Unknown keys and indices past the end of data are ignored.
     */
    public synchronized void setProgress(AbsEntity absEntity) {
        int i = indexItem(absEntity.getKey());
        if (i != -1 && i < data.size()) {
            data.set(i, absEntity);
            notifyItemChanged(i, absEntity);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public synchronized void updateState(AbsEntity absEntity) {
        // State 7 removes the row and rebuilds every index, because a removal shifts all later
        // rows up by one. data.remove finds the entry through equals. Other states replace the row
        // found by key, or do nothing if the key is unknown.
        if (absEntity.getState() == 7) {
            data.remove(absEntity);
            mPositions.clear();
            int a= 0;
            for (AbsEntity item : data) {
                mPositions.put(getKey(item), a);
                a++;
            }
            notifyDataSetChanged();
        } else {
            int i = indexItem(getKey(absEntity));
            if (i == -1 || i >= data.size()) {
                return;
            }
            data.set(i, absEntity);
            notifyItemChanged(i);
        }
    }

    /**
     * Holds the entity captured at bind time and acts on that entity's state when the button is
     * tapped.
     */
    public final class ActionClickListener implements View.OnClickListener {
        public final AbsEntity entity;

        public ActionClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public final void onClick(View view) {
            AbsEntity _entity = entity;
            int state = _entity.getState();
            // For states 3, -1, 0 and 2, a negative id creates a new task through start; any other
            // id resumes the existing task.
            if (state == 3 || state == -1 || state == 0 || state == 2) {
                if (_entity.getId() < 0) {
                    start(_entity);
                } else {
                    resume(_entity);
                }
            } else if (state == 4 || state == 5 || state == 6) {
                stop(_entity);
            } else {
                // State 1 opens the downloaded file, or a group's directory, in an external
                // viewer.
                if (state == 1) {
                    Context _context = context;
                    String str;
                    if (isSimpleDownload(_entity)) {
                        str = ((DownloadEntity) _entity).getFilePath();
                    } else {
                        str = ((DownloadGroupEntity) _entity).getDirPath();
                    }
                    try {
                        File localFile = new File(str);
                        Uri localUri;
                        // From API 24 on, a content URI is built through FileProvider with the
                        // authority package name plus ".fileprovider"; older releases use a plain
                        // file URI. If no provider covers the path, getUriForFile throws and the
                        // catch below logs it.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Context localContext = _context;
                            localUri = FileProvider.getUriForFile(localContext,
                                    localContext.getPackageName() + ".fileprovider", localFile);
                        } else {
                            localUri = Uri.fromFile(localFile);
                        }
                        _context.grantUriPermission(_context.getPackageName(), localUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        int i = str.lastIndexOf(".");
                        String str1 = "*/*";
                        if (i >= 0) {
                            String extension = str.substring(i, str.length()).toLowerCase();
                            if (extension != null && !"".equals(extension)) {
                                // 获取匹配MIME类型
                                for (int j = 0; j < 66; j++) {
                                    String[][] mimeTypes = kotlinx.coroutines.flow.VideoUrlFilter.MIME_TYPES;
                                    if (extension.equals(mimeTypes[j][0])) {
                                        str1 = mimeTypes[j][1];
                                    }
                                }
                            }
                        }
                        intent.setDataAndType(localUri, str1);
                        // Failures here, such as no installed app accepting the intent, are caught
                        // and only logged.
                        _context.startActivity(intent);
                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                }
            }
        }
    }
}
