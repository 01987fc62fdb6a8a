package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Replacement for the update library's InstallUtils (own code, written from MyDownload's calls):
 * downloads an APK with okhttp3 into the app's cache as apkName + ".apk", then hands it to the
 * system's package installer. Every callback runs on the main thread.
 * <p>
 * installAPK on Android 7 and up shares the file through a FileProvider, which the app's manifest
 * must declare with the authority it passes (MyDownload passes packageName + ".fileProvider") and
 * a paths file that covers the cache folders.
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String httpUrl;
    private final String apkName;
    private final DownloadCallBack downloadCallBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InstallUtils(Context context, String httpUrl, String apkName, DownloadCallBack downloadCallBack) {
        this.context = context.getApplicationContext();
        this.httpUrl = httpUrl;
        this.apkName = apkName;
        this.downloadCallBack = downloadCallBack;
    }

    /**
     * Starts the download on a background thread: onStart, then onLoading as bytes arrive, then
     * onComplete with the file's path, or onFail.
     */
    public void downloadAPK() {
        post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onComplete(file.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onFail(e);
                        }
                    });
                }
            }
        }, "InstallUtils-download").start();
    }

    private File download() throws IOException {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, apkName + ".apk");
        Response response = CLIENT.newCall(new Request.Builder().url(httpUrl).build()).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed, response code is " + response.code());
            }
            final long total = body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    // At most about one progress report per percent, and always the last one.
                    if (total <= 0 || current - lastReport >= total / 100 || current == total) {
                        lastReport = current;
                        final long done = current;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                downloadCallBack.onLoading(total > 0 ? total : done, done);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        return file;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Opens the system installer on the APK at filePath. onSuccess means the installer was
     * started; onFail gets what stopped it (no such file, no FileProvider for authority, no
     * installer).
     */
    public static void installAPK(Context context, String filePath, String authority, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                throw new IOException("no such file: " + filePath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
