/*
 * Glide model loader for file, content and android.resource URIs, where the kind of data fetched
 * depends on the factory the loader is built with. Each nested factory is both the
 * ModelLoaderFactory that Glide registers and the UriFetcherFactory the loader calls, so build
 * passes the factory itself into a new loader. handles rejects other schemes, and buildLoadData
 * keys the load by the URI and asks the factory for a fetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Unmodifiable set of accepted schemes. A URI with a null scheme is not contained in it, so
     * handles returns false for that URI.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
                    ContentResolver.SCHEME_ANDROID_RESOURCE))
    );
    public final UriFetcherFactory fetcherFactory;

    public UriModelLoader(UriFetcherFactory factory) {
        fetcherFactory = factory;
    }

    @Override
    public boolean handles(Uri uri) {
        return isSupportedScheme(uri);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        return createLoadData(uri, width, height, options);
    }

    public LoadData createLoadData(Uri uri, int width, int height, Options options) {
        // The cache key comes from the URI alone; width, height and options reach neither the key
        // nor the fetcher.
        return new LoadData(new ObjectKey(uri), fetcherFactory.buildFetcher(uri));
    }

    public boolean isSupportedScheme(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public interface UriFetcherFactory {

        DataFetcher buildFetcher(Uri uri);
    }


    /**
     * Fetches the URI as an AssetFileDescriptor through the content resolver.
     */
    public static final class ContentResolverFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public ContentResolverFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is not used; the loader depends only on this factory.
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Fetches the URI as an InputStream through the content resolver.
     */
    public static class ThumbnailFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Fetches the URI as a ParcelFileDescriptor through the content resolver.
     */
    public static class MediaStoreFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;

        public MediaStoreFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
        }
    }



}
