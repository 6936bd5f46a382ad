/*
 * Offers the user an app update, then downloads and installs the new APK. show() opens an
 * UpdateDialog. Its update button either reuses an APK already at mApkPath, when its size and
 * CRC32 match the values given to show(), or calls downloadDialog(). downloadDialog() opens a
 * horizontal progress dialog and starts a background thread that streams mApkUrl into mApkPath.
 * The thread reports progress and completion to mHandler, which updates the bar on the main thread
 * and, once done, checks the CRC32 against mExpectedCrc before installing.
 */
package com.talvivio.updatelib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvivio.commondata.utils.CommonUtils;
import com.talvivio.commondata.utils.CrcUtil;
import com.talvivio.updatelib.R;
import com.talvivio.updatelib.base.UpdateConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@SuppressLint({"HandlerLeak", "ShowToast"})
public class UpdateUtils {

    // These two codes are the Message.what values the download thread sends to mHandler.
    private static final int DOWNLOAD_ING = 1; // 下载中
    private static final int DOWNLOAD_OVER = 2; // 下载完成
    public static final int THEME_DEFAULT = 0; // 默认的样式  
    private WeakReference<Activity> mActivity; // 弱引用Activity对象
    private String mApkUrl; // Apk路径
    private boolean mIsForced; // 是否强制更新
    private ProgressDialog mProgressDialog; // 刻度进度条
    // Set by the progress dialog's cancel button on the main thread and read by the download
    // thread after each chunk is written.
    private boolean mInterceptFlag = false; // 中断下载标志
    // Written by the download thread as a percentage and read by mHandler on each DOWNLOAD_ING
    // message, so the bar shows only the latest value.
    private int mProgress = 0; // 进度条刻度
    private String fileCrc = ""; // 文件校验
    private String mApkPath; // apk路径
    // When empty, mHandler installs the downloaded file without comparing checksums.
    private String mExpectedCrc = ""; // 服务端提供的文件校验

    /**
     * 构造
     *
     * @param activity
     * @param apkUrl
     * @param apkPath
     */
    public UpdateUtils(Activity activity, String apkUrl, String apkPath) {
        mActivity = new WeakReference<Activity>(activity);
        mApkUrl = apkUrl;
        mApkPath = apkPath;
    }

    /**
     * 显示提示信息 [如果需要静默检测 可以在此进行文件校验]
     *
     * @param message
     * @param isforced
     * @param version  最新版本号
     */
    public void show(String message, boolean isforced, long version, int style, long size, String filecrc) {
        // Turns literal backslash-n sequences in the server text into real line breaks followed by
        // spaces, so continued lines appear indented in the dialog.
        message = message.replace("\\n", "\n         ");
        // A null CRC is stored as empty, which skips the check after the download.
        mExpectedCrc = filecrc == null ? "" : filecrc;

        // The dialog gets the raw filecrc; TextUtils.isEmpty treats null as empty, so a null value
        // also sends the update button straight to a download.
        new UpdateDialog(mActivity.get(), message, isforced, version, style, size, filecrc).show();
    }

    /**
     * 通知对话框底部类
     */
    @SuppressLint("NewApi")
    private class UpdateDialog extends AlertDialog {
        private String mMessage;
        private int mTheme;
        private long mVersion;
        private long mFileSize;
        private String mFilecrc;
        private CheckBox chk_ignore;

        public UpdateDialog(Context context, String message, boolean isforced, long version, int theme, long size, String crc) {
            super(context, theme);
            mMessage = message;
            mIsForced = isforced;
            mVersion = version;
            mTheme = theme;
            mFilecrc = crc;
            mFileSize = size;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTitle(R.string.shifougengxin);
            setIcon(null);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.dialog_update, null);
            TextView tv_message = view.findViewById(R.id.tv_message);
            tv_message.setText(mMessage);
            tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());

            chk_ignore = view.findViewById(R.id.chk_ignore);
            // The checkbox starts from the saved IS_IGNORE value, and its state is saved back only
            // when the neutral button is pressed on a non-forced dialog.
            chk_ignore.setChecked(SharedPreUtils.getBoolean(mActivity.get(), UpdateConfig.IS_IGNORE, false));

            setView(view, 0, 0, 0, 0);

            // The view and buttons are set before super.onCreate, so they are in place when
            // AlertDialog lays out its content.
            setButtons();

            super.onCreate(savedInstanceState);
        }

        /**
         * 设置底部按钮
         */
        private void setButtons() {

            // One listener serves both buttons and tells them apart by the which code.
            OnClickListener btnListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        // The negative slot carries the update action. If no CRC or size was
                        // supplied, it always downloads. Otherwise it reuses the file on disk only
                        // when both its size and its CRC32 match.
                        case DialogInterface.BUTTON_NEGATIVE: // 更新
                            if (TextUtils.isEmpty(mFilecrc) || mFileSize <= 0) {
                                downloadDialog(mTheme);
                            } else {
                                File file = new File(mApkPath);
                                // If the file is missing, the exception is logged and fileLen
                                // stays 0. For example, with mFileSize 5000 and no file, 0 !=
                                // 5000, so a download starts.
                                long fileLen = 0L;
                                try {
                                    FileInputStream fis = new FileInputStream(file);
                                    fileLen = fis.available();
                                    fis.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (mFileSize != fileLen) {
                                    downloadDialog(mTheme);
                                } else {
                                    // The CRC is computed only after the size matched, so a file
                                    // already known to differ is never read in full.
                                    fileCrc = CrcUtil.getCrc32ByPath(mApkPath);
                                    if (TextUtils.isEmpty(fileCrc) || !fileCrc.equals(mFilecrc)) {
                                        downloadDialog(mTheme);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setDataAndType(Uri.parse("file://" + mApkPath),
                                                "application/vnd.android.package-archive");
                                        mActivity.get().startActivity(intent);
                                    }
                                }
                            }
                            break;

                        // The neutral button and any other code share this branch.
                        case DialogInterface.BUTTON_NEUTRAL:
                        default: { // 忽略
                            if (mIsForced) { // 强制更新 退出
                                System.exit(0);
                            } else { // 类似google设置勾选不再提醒
                                // Saves the offered version and the checkbox state so the update
                                // can be skipped later.
                                SharedPreUtils.setLong(mActivity.get(), UpdateConfig.IGNORE_VERSION, mVersion);
                                SharedPreUtils.setBoolean(mActivity.get(), UpdateConfig.IS_IGNORE, chk_ignore.isChecked());
                            }
                            break;
                        }
                    }
                }

            };

            setButton(BUTTON_NEGATIVE, getContext().getString(R.string.gengxin), btnListener);

            // 点击屏幕其他地方不取消
            setCanceledOnTouchOutside(false);

            // In forced mode the title changes, the ignore checkbox is hidden and the neutral
            // button becomes an exit.
            if (mIsForced) { // 强制更新
                // 不允许取消
                setTitle(R.string.bixugengxin);
                chk_ignore.setVisibility(View.GONE);
                setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getString(R.string.tuichu), btnListener);

                // 设置消费退出的键盘监听器
                setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes back-key events that have no repeat count, so
                        // back cannot dismiss a forced dialog; other keys fall through.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;
                        }

                        return false;
                    }
                });
            } else {
                setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getString(R.string.shaohoutixing), btnListener);
            }
        }
    }

    /**
     * 进度提示对话框
     */
    @SuppressLint("NewApi")
    public void downloadDialog(int theme) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        mProgressDialog = new ProgressDialog(mActivity.get(), theme);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(R.string.zhengzaigengxin);
        mProgressDialog.setIcon(null);
        // Passing null hides the percentage text next to the bar.
        mProgressDialog.setProgressPercentFormat(null); // 隐藏百分比
        mProgressDialog.setButton(mActivity.get().getString(R.string.quxiao),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        // The download thread notices this flag after its current chunk and stops
                        // without marking the download finished, so nothing is installed.
                        mInterceptFlag = true;
                        if (mIsForced) {
                            System.exit(0);
                        }
                    }
                });
        mProgressDialog.setIndeterminate(false); // 设置刻度在ProgressDialog内
        // The dialog is not cancelable, so back does not close it; only the button above or a
        // finished download ends it.
        mProgressDialog.setCancelable(false); // 不可取消
        mProgressDialog.show();

        downloadThread();
    }

    /**
     * 下载线程
     */
    private void downloadThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mApkUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Asks for an uncompressed body, so getContentLength matches the bytes
                    // actually streamed and the progress percentage stays meaningful.
                    conn.setRequestProperty("Accept-Encoding", "identity");

                    conn.connect();
                    int length = conn.getContentLength();

                    File apkFile = new File(mApkPath);
                    boolean finished = false;
                    try (InputStream is = conn.getInputStream(); FileOutputStream out = new FileOutputStream(apkFile)) {
                        int count = 0;
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int readnum = is.read(buffer);
                            count += readnum;
                            // The percentage is taken from the running byte count over the content
                            // length. For example, with length 2048, two 1024-byte reads give
                            // count 2048 and progress 100.
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mHandler.sendEmptyMessage(DOWNLOAD_ING);
                            // A non-positive read ends the stream: the loop stops and the download
                            // is marked finished.
                            if (readnum > 0) {
                                out.write(buffer, 0, readnum);
                            } else {
                                // 下载完成
                                finished = true;
                                break;
                            }
                            // Checked after each written chunk. Breaking here leaves finished
                            // false, so DOWNLOAD_OVER is not sent and the partial file stays at
                            // mApkPath.
                            if (mInterceptFlag) {
                                break;
                            }
                        }
                    } finally {
                        // The finally block runs after try-with-resources has closed both streams,
                        // so the connection is released last.
                        conn.disconnect();
                    }
                    // Only a download that reached the end of the stream triggers the install
                    // path; I/O exceptions are only logged.
                    if (finished) {
                        mHandler.sendEmptyMessage(DOWNLOAD_OVER);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // A Handler built without a Looper binds to the constructing thread's looper. UpdateUtils must
    // therefore be created on the main thread for the dialog updates to run there.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_ING:
                    mProgressDialog.setProgress(mProgress);
                    break;
                case DOWNLOAD_OVER:
                    mProgressDialog.dismiss(); // 结束掉进度条对话框
                    // With an expected CRC, a mismatch or an unreadable checksum deletes the
                    // downloaded file and skips the install.
                    if (!TextUtils.isEmpty(mExpectedCrc)) {
                        fileCrc = CrcUtil.getCrc32ByPath(mApkPath);
                        if (TextUtils.isEmpty(fileCrc) || !fileCrc.equals(mExpectedCrc)) {
                            new File(mApkPath).delete();
                            break;
                        }
                    }
                    CommonUtils.installApk(mActivity.get(), mApkPath);
                    break;
                default:
                    break;
            }
        }
    };

}
