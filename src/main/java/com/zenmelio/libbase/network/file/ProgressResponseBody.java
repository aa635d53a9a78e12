/*
 * Wraps an OkHttp response body so that each read from its source reports the total length and the
 * bytes read so far to a listener, while the media type and length come straight from the wrapped
 * body.
 */
package com.zenmelio.libbase.network.file;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载进度: 读取时回调 (总长度, 已读字节)
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onProgress(long totalBytes, long readBytes);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Built on the first source() call and then reused, so all reads share one running byte count.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // The end-of-stream read returns -1 and adds nothing, but the listener still
                    // gets the final count; e.g. 10000 bytes read as 8192 and then 1808, followed
                    // by -1, reports 8192, 10000 and 10000.
                    long read = super.read(sink, byteCount);
                    totalRead += read != -1 ? read : 0;
                    // An unknown length (-1) or zero length suppresses every callback.
                    if (progressListener != null && contentLength() > 0) {
                        progressListener.onProgress(contentLength(), totalRead);
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
