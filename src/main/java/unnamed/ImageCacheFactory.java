/*
 * Supplies Glide with a disk LRU cache factory whose folder lies under the app's cache directory.
 * The folder name and size limit come from the caller or from Glide's defaults.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageCacheFactory extends DiskLruCacheFactory {
    public ImageCacheFactory(Context context) {
        // Glide's defaults: a 250 MiB cap, kept in a named folder under the app cache directory.
        this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }

    /**
     * cacheName and diskCacheSize pass through unchanged. The directory is resolved only when
     * getCacheDirectory is called, not in this constructor.
     */
    public ImageCacheFactory(final Context context, final String cacheName, long diskCacheSize) {
        super(
            new DiskLruCacheFactory.CacheDirectoryGetter() {
                @Override
                public File getCacheDirectory() {
                    File cacheDirectory = context.getCacheDir();
                    // A null cache directory is passed on as null, not replaced with another
                    // location.
                    if (cacheDirectory == null) {
                        return null;
                    }
                    // A null cacheName puts the cache files straight into the cache directory.
                    if (cacheName != null) {
                        return new File(cacheDirectory, cacheName);
                    }
                    return cacheDirectory;
                }
            },
            diskCacheSize
        );
    }
}
