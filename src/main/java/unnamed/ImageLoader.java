/*
 * Turns stored image paths into loadable addresses and hands them to Glide. Both load overloads
 * pass the url through getFullUrl first, then tie the request to the scope view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelio.libbase.network.BaseContent;

/**
 * Glide 图片加载; 相对路径前加 BaseContent.Img_Url
 */
public class ImageLoader {

    public static String getFullUrl(String path) {
        // Null or empty paths and anything containing a scheme separator pass through unchanged;
        // e.g. "a/b.png" becomes Img_Url + "a/b.png".
        if (TextUtils.isEmpty(path) || path.contains("://")) {
            return path;
        }
        return BaseContent.Img_Url + path;
    }

    public static void load(View scope, String url, int placeholderRes, ImageView imageView) {
        // The same resource is shown while loading and again if loading fails.
        Glide.with(scope).load(getFullUrl(url)).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void load(View scope, String url, ImageView imageView) {
        Glide.with(scope).load(getFullUrl(url)).into(imageView);
    }
}
