/*
 * Dialog for one staff member chosen on the map. The constructor sets the content layout, then
 * setData, setCancelable and setOnDetailClickListener each look views up in that layout and return
 * this, so they can be chained.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;
import com.zenmelio.jyjq.R$mipmap;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;

/** Popup of a tapped map marker: avatar, name, distance, profile and a detail button. */
public class AuntInfoDialog extends Dialog {

    public AuntInfoDialog(Context context) {
        super(context);
        // The content must be set here, before any setter, or findViewById in the setters would
        // find nothing.
        setContentView(R$layout.dialog_map_marker);
    }

    /**
     * Fills name, distance and profile text straight from the bean's getters.
     */
    public AuntInfoDialog setData(OrderMapAuntInfoBean bean) {
        ImageLoader.load(findViewById(R$id.iv_map_pop_head), bean.getAvatar(), R$mipmap.user_aunt_list_head1, (ImageView) findViewById(R$id.iv_map_pop_head));
        ((TextView) findViewById(R$id.tv_map_pop_name)).setText(bean.getNickname());
        ((TextView) findViewById(R$id.tv_map_pop_distance)).setText(bean.getDistance());
        ((TextView) findViewById(R$id.tv_map_pop_des)).setText(bean.getProfile());
        return this;
    }

    /**
     * Sets back-key cancel, outside-touch cancel and the cancel listener together; the listener
     * runs on cancel only, not when the detail button dismisses the dialog.
     */
    public AuntInfoDialog setCancelable(boolean cancelable, OnCancelListener listener) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setOnCancelListener(listener);
        return this;
    }

    /** The detail button closes the popup and runs the listener. */
    public AuntInfoDialog setOnDetailClickListener(View.OnClickListener listener) {
        // The dialog is dismissed first, then the caller's listener runs with the tapped view.
        findViewById(R$id.tv_map_pop_detail).setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }
}
