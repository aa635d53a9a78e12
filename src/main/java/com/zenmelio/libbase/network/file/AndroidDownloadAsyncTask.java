/*
 * Downloads one URL into a file under dirPath on a background thread while a dialog shows percent
 * done, then shows a toast with the saved path or a failure message. onPreExecute creates the
 * dialog on the UI thread. doInBackground streams the body to disk and publishes percentages,
 * which onProgressUpdate forwards to the dialog. onPostExecute dismisses the dialog and reports
 * the result. The dialog field is shared by these steps and may be null, so each later step checks
 * it first.
 */
package com.zenmelio.libbase.network.file;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zenmelio.libbase.network.dialog.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ToastHelper;

/**
 * 下载文件到 dirPath/fileName (fileName 为空时取 url 的文件名)，带进度弹窗，完成后提示保存路径
 */
public class AndroidDownloadAsyncTask extends AsyncTask<String, Integer, File> {
    private final Context context;
    private final String dirPath;
    private final String fileName;
    /**
     * Null when the dialog could not be created or shown; written in onPreExecute and read only in
     * the UI-thread callbacks after it.
     */
    private ProgressDialog progressDialog;

    public AndroidDownloadAsyncTask(Context context, String dirPath, String fileName) {
        this.context = context;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.show();
        } catch (Exception e) {
            // A dialog failure does not stop the download; it only leaves the task without a
            // progress display.
            progressDialog = null;
        }
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only the first argument is downloaded; any further URLs are ignored.
        String url = urls[0];
        // An explicit fileName wins; otherwise the last URL path segment is used, e.g.
        // ".../files/report.pdf" gives "report.pdf".
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        // If no name could be derived (empty or null), the current time in milliseconds becomes
        // the file name.
        File file = new File(dirPath, TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body returns null before the file is opened, so
            // onPostExecute reports failure.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            // contentLength is -1 when the server sends no length; the guard below then skips
            // every progress update.
            long total = body.contentLength();
            long done = 0;
            byte[] buf = new byte[4096];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                    done += read;
                    if (total > 0) {
                        // done * 100 is computed as a long before dividing, so large files don't
                        // overflow; e.g. 2048 of 8192 bytes gives 25.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // Any network or I/O error also yields null, which the UI step reports as a failed
            // download.
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressDialog != null) {
            progressDialog.updateProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Success needs both a non-null result and a file that exists on disk.
        if (file != null && file.exists()) {
            ToastHelper.show("文件已保存至" + file.getAbsolutePath());
        } else {
            ToastHelper.show("文件下载失败");
        }
    }
}
