/*
 * A Glide ResourceDecoder that turns an InputStream into a decoded bitmap resource. It reads the
 * whole stream into a ByteBuffer and wraps that in an ImageDecoder source. The actual decoding and
 * sizing are left to Glide's BitmapImageDecoderResourceDecoder. The source must be an InputStream,
 * or the casts in handles and decode throw ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamImageDecoder implements ResourceDecoder {

    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(Object source, Options options) {
        return canHandleStream((InputStream) source, options);
    }

    public boolean canHandleStream(InputStream source, Options options) {
        // Claims every stream, so Glide will route any InputStream source here without checking
        // its format.
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options)
            throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    /**
     * ImageDecoder needs API 28; the entire stream is buffered in memory before decoding starts.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    public Resource decodeStream(
            InputStream source, int width, int height, Options options) throws IOException {
        return decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
    }
}
