/*
 * Gives typed access to one evaluation-image cell: a FrameLayout root holding the thumbnail and a
 * delete icon. inflate creates the cell and passes it to bind, which requires both images and
 * throws, naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for item_service_evaluate_img. */
public final class EvaluateImgBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;
    public final ImageView deleteIcon;

    public EvaluateImgBinding(FrameLayout rootView, ImageView image, ImageView deleteIcon) {
        this.rootView = rootView;
        this.image = image;
        this.deleteIcon = deleteIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EvaluateImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false gives the cell its parent's layout params without
     * adding it. Attachment is done by hand, so attachToParent true needs a non-null parent.
     */
    public static EvaluateImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_service_evaluate_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EvaluateImgBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of the labelled block with id left at the missing view, and
        // that view's resource name goes into the NullPointerException.
        missingId:
        {
            id = R.id.item_service_evaluate_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.item_service_evaluate_img_delete;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            return new EvaluateImgBinding((FrameLayout) rootView, image, deleteIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
