/*
 * Static helpers that save downloaded files and images into public storage folders whose paths are
 * computed once, when the class loads, from the external storage state. downLoadFile asks for
 * media and storage permissions and then hands the URL to an async download task.
 * downLoadPicByBitmap writes a bitmap as PNG on a new thread and reports through
 * SaveResultCallback. downLoadPicByUrl streams a Retrofit download through saveFile on an IO
 * thread and reports on the main thread. Saved images are announced to the media scanner by
 * broadcast, and randomFileName supplies their names.
 */
package com.zenmelio.libbase.network.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseApiServer;
import com.zenmelio.libbase.network.dialog.LoadingDialog;
import com.zenmelio.libbase.network.file.AndroidDownloadAsyncTask;
import com.zenmelio.libbase.network.file.FileObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import unnamed.ToastHelper;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;

/**
 * The suppression covers booleans returned and ignored by calls such as createNewFile and delete
 * in saveFile.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class FileUtil {

    //应用的根目录
    public static String ROOT_FOLDER = FileUtil.getSDPath();
    //图片保存路径
    public static String PHOTO_FOLDER = FileUtil.getDownloadPictureDirPath();
    //文件下载路径
    public static String DOWNLOAD_FOLDER = FileUtil.getDownloadFileDirPath();

    /**
     * An empty or null URL only shows a toast. Otherwise nothing happens until the permission
     * callback reports that every requested permission was granted; a partial grant (all false)
     * starts no download.
     */
    public static void downLoadFile(Context context, String fileUrl, String fileName) {
        if (TextUtils.isEmpty(fileUrl)) {
            ToastHelper.show("文件下载失败：无下载路径");
            return;
        }
        PermissionRequester.with(context)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // DOWNLOAD_FOLDER was fixed at class load, so the directory is created
                            // here on demand if it is missing.
                            File fileDir = new File(DOWNLOAD_FOLDER);
                            if (fileDir.exists() || fileDir.mkdirs()) {
                                // Every double-quote character is removed, e.g. "\"a/b.pdf\""
                                // becomes a/b.pdf.
                                String url = fileUrl.replaceAll("\"", "");
                                new AndroidDownloadAsyncTask(context, fileDir.getAbsolutePath(), fileName).execute(url);
                            } else {
                                ToastHelper.show("文件下载失败：无法创建存储路径");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial leads to the toast and the settings screen; an
                        // ordinary denial is ignored.
                        if (never) {
                            // From Android 13 (TIRAMISU) storage access is split into media
                            // permissions, so the message names those instead of generic storage.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Toast.makeText(context, "需手动开启应用照片和视频、音乐和音频权限", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(context, "需手动开启应用存储权限", Toast.LENGTH_LONG).show();
                            }
                            PermissionRequester.openSettings(context, permissions);
                        }
                    }
                });
    }

    //回调接口：文件保存结果回调
    public interface SaveResultCallback {
        void onSavedSuccess();//保存成功

        void onSavedFailed();//保存失败
    }

    /**
     * The directory check runs on the caller's thread and returns with only a toast if it fails,
     * without calling either callback. The write runs on a new thread, so onSavedSuccess and
     * onSavedFailed are called off the caller's thread.
     */
    public static void downLoadPicByBitmap(Bitmap bmp, SaveResultCallback saveResultCallback) {
        File fileDire = new File(PHOTO_FOLDER);
        if (!(fileDire.exists() || fileDire.mkdirs())) {
            ToastHelper.show("无法创建存储路径");
            return;
        }
        //子线程中执行保存操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String fileName = FileUtil.randomFileName() + ".png";
                    File file = new File(fileDire, fileName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // Quality 100 has no effect for PNG, which is lossless.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    }
                    // The scan broadcast asks the media scanner to index the new file so that
                    // gallery apps list it.
                    Uri uri = Uri.fromFile(file);
                    Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    // Any exception from opening, compressing or broadcasting goes to
                    // onSavedFailed instead.
                    saveResultCallback.onSavedSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    saveResultCallback.onSavedFailed();
                }
            }
        }).start();
    }

    /**
     * loadingDialog may be null. It is shown only if not already visible, and it is dismissed on
     * both success and error.
     */
    public static void downLoadPicByUrl(String url, LoadingDialog loadingDialog) {
        File fileDire = new File(PHOTO_FOLDER);
        if (!(fileDire.exists() || fileDire.mkdirs())) {
            ToastHelper.show("无法创建存储路径");
            return;
        }
        // The name is fixed before the request so that the map step already knows the target path.
        String fileName = randomFileName() + ".png";
        String filePath = PHOTO_FOLDER + File.separator + fileName;
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // map sits upstream of observeOn, so saveFile runs on the IO scheduler chosen by
        // subscribeOn rather than on the main thread.
        Observable<File> observable = ApiRetrofit.getFileInstance(BaseApiServer.class, null).downloadFile(url).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody responseBody) {
                // saveFile returns null when writing fails (e.g. the connection drops midway), so
                // onSuccess checks for a file rather than relying on onError.
                return saveFile(filePath, responseBody);
            }
        });
        //初始化CompositeDisposable（）：可以管理多个Disposable（）：对断开进行管理
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FileObserver<File>(null, true) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastHelper.show("保存图片到手机失败：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null file comes from saveFile failing or getting an empty path. The
                        // exists check also covers a file that was removed before this ran.
                        if (file == null || !file.exists()) {
                            ToastHelper.show("保存图片到手机失败：文件创建失败");
                            return;
                        }
                        ToastHelper.show("图片已保存至" + file.getAbsolutePath());
                        Uri uri = Uri.fromFile(file);
                        // Same media scanner broadcast as in downLoadPicByBitmap, sent only after
                        // a successful save.
                        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,                        uri));
                    }
                }));
    }
    /**
     * 随机生成文件名
     *
     * @return String 文件名
     */
    public static String randomFileName() {
        // Time to the millisecond plus a random suffix.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        // The timestamp is always 17 digits long.
        String time = format.format(new Date());
        // Each value lies in 0..999, so the suffix sum ranges over 0..1998 and has one to four
        // digits, e.g. 7+5 gives "12" and 999+999 gives "1998". Names therefore vary in length,
        // and two calls in the same millisecond collide only when their sums match.
        int ran1 = (int) (Math.random() * 1000);
        int ran2 = (int) (Math.random() * 1000);
        String ran = "" + (ran1 + ran2);
        return time + ran;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    //应用的根目录
    public static String getSDPath() {
        // Falls back to a relative "sdcard" when storage is not mounted or the folder cannot be
        // made. Calling this creates the folder as a side effect; it runs at class load through
        // ROOT_FOLDER.
        String filePath = "sdcard";//默认值
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            // An empty name asks for the root of the app-specific external files directory, which
            // can be null when storage is unavailable.
            File f = Utils.getApp().getExternalFilesDir("");
            if (f == null) {
                //以"Android/data/包名"结尾
                f = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/" + AppUtils.getAppPackageName());
            }
            boolean exists = f.exists();
            if (exists) {//判断对应文件夹是否存在
                filePath = f.getAbsolutePath();
            } else {
                exists = f.mkdirs();//创建文件夹
                if (exists) {
                    filePath = f.getAbsolutePath();//文件夹创建成功
                }
            }
        }
        return filePath;
    }

    /**
     * When storage is mounted the result is an absolute path under the public Downloads folder,
     * named after the app. Otherwise it is a relative path built by hand; the folder is never
     * created here.
     */
    public static String getDownloadFileDirPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppUtils.getAppName()).getAbsolutePath();
        } else {
            return "sdcard/Download/" + AppUtils.getAppName();
        }
    }

    /**
     * Same scheme as getDownloadFileDirPath, but under the public Pictures folder.
     */
    public static String getDownloadPictureDirPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.getAppName()).getAbsolutePath();
        } else {
            return "sdcard/Pictures/" + AppUtils.getAppName();
        }
    }

    /**
     * 将输入流写入文件
     *
     */
    public static File saveFile(String filePath, ResponseBody body) {
        // The body is copied in 4096-byte chunks. On any exception the partial file is deleted and
        // null is returned, and both streams are closed in finally whatever happened.
        File file = null;
        if (!TextUtils.isEmpty(filePath)) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // file is assigned first in the try, so the catch block can always call delete on
                // it.
                file = new File(filePath);
                //第一次要创建文件，不存在
                if (!file.exists()) {
                    file.createNewFile();
                }
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    // read returns -1 only at end of stream. Each pass writes just the bytes read,
                    // e.g. a final chunk of 100 bytes writes 100 and not 4096.
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                //写入失败：删除不完整的文件
                file.delete();
                file = null;
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null for an empty path or when writing failed.
        return file;
    }
}
