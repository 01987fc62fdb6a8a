/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in a custom
 * notification, and asks the system to install the file once it is saved. onStartCommand reads the
 * "url" extra and calls download(), whose InstallUtils callbacks drive everything else. onStart
 * posts a message so the handler builds the notification, onLoading redraws it with the new byte
 * counts, and onComplete fills the bar and starts installation through a FileProvider authority
 * built from the package name. createNotification must run before notifyNotification, because the
 * latter reuses the RemoteViews, Notification and NotificationManager fields that only
 * createNotification fills.
 */
package com.alvatix.wlcm.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.maning.updatelibrary.InstallUtils;

public class MyDownload extends Service {

  public static final String TAG    = "download";
  public static final String APK_NAME = "update";

  /**
   * Sent from the download's onStart callback; the handler answers it by building the progress
   * notification before any progress update needs it.
   */
  private static final int mMessageWhat = 0;

  private static final int filiCode   = 1;//url地址错误
  private static final int errorCode  = 2;//网络请求错误
  private static final int successCode = 3;//安装包下载完毕

  private RemoteViews contentView;
  private Notification notification;
  private NotificationManager notificationManager;

  private String url;//网络链接

  /**
   * Dispatches on msg.what; codes other than mMessageWhat and successCode reach the default branch
   * and have no effect.
   */
  private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case mMessageWhat://初始化

          createNotification();

          break;

        case successCode://下载完毕,进行安装
          // Passing 100 of 100 fills the bar and shows 100%, whatever the byte total was.
          notifyNotification(100, 100);
          break;

        default:
          break;
      }
    }
  };

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent skips the download and just returns the superclass's start mode.
    if (intent == null) return super.onStartCommand(intent, flags, startId);
    url = intent.getStringExtra("url");
    if (url == null || TextUtils.isEmpty(url)) {
      mHandler.sendEmptyMessage(filiCode);
    } else {
      download();
    }
    return super.onStartCommand(intent, flags, startId);
  }

  public void download() {
    new InstallUtils(InterfaceConstants.activity, url, APK_NAME, new InstallUtils.DownloadCallBack() {
      @Override public void onStart() {
        Log.i(TAG, "InstallUtils---onStart");
        mHandler.sendEmptyMessage(mMessageWhat);
      }

      @Override public void onComplete(String path) {
        Log.i(TAG, "InstallUtils---onComplete:" + path);
        mHandler.sendEmptyMessage(successCode);

        // The FileProvider authority is the package name plus ".fileProvider", so a package named
        // com.example.app gives com.example.app.fileProvider.
        InstallUtils.installAPK(InterfaceConstants.activity, path, getPackageName() + ".fileProvider", new InstallUtils.InstallCallBack() {
          @Override public void onSuccess() {
            Toast.makeText(InterfaceConstants.activity, "正在安装程序", Toast.LENGTH_SHORT).show();
          }

          @Override public void onFail(Exception e) {
            Toast.makeText(InterfaceConstants.activity, "安装程序失败", Toast.LENGTH_SHORT).show();
          }
        });
      }

      @Override public void onLoading(long total, long current) {
        Log.i(TAG, "InstallUtils----onLoading:-----total:" + total + ",current:" + current);
        // Called straight from the download callback rather than through mHandler.
        notifyNotification(current, total);
      }

      @Override public void onFail(Exception e) {
        Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
        Toast.makeText(InterfaceConstants.activity, "下载失败", Toast.LENGTH_SHORT).show();
      }
    }).downloadAPK();
  }

  public void createNotification() {

    notification = new Notification(R.mipmap.ic_launcher, "安装包正在下载...", System.currentTimeMillis());
    notification.flags = Notification.FLAG_ONGOING_EVENT;// 将此通知放到通知栏的"Ongoing"即"正在运行"组中

    contentView = new RemoteViews(getPackageName(), R.layout.notification_item);

    contentView.setProgressBar(R.id.progress, 100, 0, false);

    contentView.setTextViewText(R.id.tv_progress, "0%");

    //3.为Notification的contentView字段设置contentView属性（在notification的Layout显示为一个进度条）
    notification.contentView = contentView;

    //4.为notification的flags属性添加FLAG_AUTO_CANCEL标志，表示当用户点击通知栏中的消息时，将该消息从通知栏中清除
    notification.flags = Notification.FLAG_AUTO_CANCEL;

    //5.通过NotificationManager的notify方法使通知开始执行运行。NotificationManager是一个系统Service,必须通过
    //getSystemService()方法来获取
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // The layout id doubles as the notification id, so each later notify with the same id replaces
    // this notification instead of adding another.
    notificationManager.notify(R.layout.notification_item, notification);
  }

  private void notifyNotification(long current, long total) {

    // Multiplying by 100 in long before dividing keeps the percentage: current 512 of total 2048
    // gives 51200 / 2048 = 25, so "25%", where current / total first would give 0.
    contentView.setTextViewText(R.id.tv_progress, (100L * current / total) + "%");

    // The bar's maximum becomes the byte total and its position the bytes received, both narrowed
    // to int.
    contentView.setProgressBar(R.id.progress, (int) total, (int) current, false);

    notification.contentView = contentView;

    notificationManager.notify(R.layout.notification_item, notification);
  }

}
