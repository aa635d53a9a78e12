/*
 * Sets grid item offsets: each horizontal gap of hSpace is shared between neighbouring columns,
 * and each row after the first gets vSpace on top, so outer edges get no extra space.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 网格间距: 列之间 hSpace, 行之间 vSpace (px), 外边不留 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int span;
    private final int hSpace;
    private final int vSpace;

    public SpaceItemDecoration(int span, int hSpace, int vSpace) {
        this.span = span;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % span;
        // Example with span 3 and hSpace 30: the columns get left/right 0/20, 10/10 and 20/0, so
        // every cell shrinks by 20 and each inner gap adds up to 30; span must be nonzero.
        outRect.left = column * hSpace / span;
        outRect.right = hSpace - (column + 1) * hSpace / span;
        outRect.top = position >= span ? vSpace : 0;
    }
}
