/*
 * Callback interface that reports a click on a view, with its position.
 */
package unnamed;

import android.view.View;

/**
 * 绑定监听
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
