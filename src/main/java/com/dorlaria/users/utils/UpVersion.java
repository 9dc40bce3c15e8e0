/*
 * Downloads an update package from a given URL and hands it to the system installer. openDailog
 * asks the user to confirm, then creates the progress dialog and calls upVersion, which streams
 * the file on a background thread and reports through mHandler. The handler updates the dialog
 * and, on success, calls installApk, which first checks the package's signatures against the
 * installed app. The dialog, target file and progress value are fields shared by the thread and
 * the handler, so pd must exist before upVersion runs.
 */
package com.dorlaria.users.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorlaria.users.popupwindow.DialogHint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class UpVersion {
    private ProgressDialog pd;    //进度条对话框
    private File file;
    private Context context;
    private String upUrl;
    /* 下载进度消息 */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    private int progress; // 进度


    public UpVersion(Context context, String upUrl) {
        this.context = context;
        this.upUrl=upUrl;

    }

    public void openDailog() {
        new DialogHint(context, "更新", "检查到有新版本，马上更新", new DialogHint.setOnDialogClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is built before upVersion because the download thread and the handler
                // both call methods on pd.
                pd = new ProgressDialog(context);        //进度条，在下载的时候实时更新进度
                pd.setMessage("正在下载");
                pd.setProgress(0);
                pd.setMax(100);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.setCanceledOnTouchOutside(false);// 设置点击进度对话框外的区域对话框不消失
                pd.show();
                upVersion();
            }
        });

    }

    /**
     * 下载安装包到本地并打开
     */
    public void upVersion() {
        // Network and file I/O run off the calling thread; results come back only as mHandler
        // messages.
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(upUrl).openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    pd.setMax(100);
                    Log.e("shi", "" + fileLength);
                    inputStream = connection.getInputStream();
                    // With external storage mounted the package goes to a "file" folder under its
                    // root, otherwise to the app cache directory; the name is always users.apk, so
                    // each download overwrites the last.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                        file = new File(path + "/file");
                    } else {
                        file = new File(context.getCacheDir() + "");
                    }
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file = new File(file, "users.apk");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    outputStream = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int length;
                    int allLength = 0;
                    while (true) {
                        length = inputStream.read(buf);
                        // read returns -1 at end of stream, and Math.max keeps that from lowering
                        // the count. Progress is a percentage, e.g. 512,000 of 2,048,000 bytes
                        // gives 0.25 × 100 = 25.
                        allLength += Math.max(length, 0);
                        progress = (int) (((float) allLength / fileLength) * 100);
                        // A progress message goes out after every read of up to 1024 bytes,
                        // including the final one, so the dialog shows the last percentage before
                        // the finish message arrives.
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        if (length <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        outputStream.write(buf, 0, length);
                    }
                    outputStream.close();
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                }
            }
        }.start();
    }

    // 进度条更新
    public Handler mHandler = new Handler() {
        // Built with the no-argument constructor, the handler runs on the looper of the thread
        // that created this object, which must have one, normally the main thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    pd.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    pd.dismiss(); // 结束掉进度条对话框
                    installApk(Uri.fromFile(file));
                    break;
                case DOWNLOAD_FAIL:
                    pd.dismiss();
                    ToastUtils.showToast("下载失败，请稍后重试");
                    break;
            }
        }
    };

    private void installApk(Uri uri) {
        // A package whose signatures differ from the running app's is deleted and no installer
        // opens.
        if (!hasSameSignature(file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI cannot be shared with another app, so the file is exposed
            // through a FileProvider whose authority must match one declared for the app, with
            // read permission granted on the intent.
            uri = FileProvider.getUriForFile(context, "com.dorlaria.users.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 安装包签名需与当前应用签名一致
     */
    private boolean hasSameSignature(File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // False when the archive cannot be parsed or either side lists no signatures; any
            // exception also gives false, so the file gets deleted.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores order and duplicates: archive {A} matches installed {A}, but
            // archive {A, B} against installed {A} fails.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
