/*
 * Gives an order row typed access to its texts, the people section and two action views of
 * adapter_user_order. bind looks up the ten children in a fixed order and throws on the first one
 * missing, naming its resource. Both inflate overloads inflate the row detached, optionally add it
 * to the parent, and then bind it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_order (one order row). */
public final class OrderItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView stateText;
    public final TextView typeText;
    public final TextView numberText;
    public final TextView timeText;
    public final TextView notesText;
    /**
     * Container that the order adapter shows or hides as one unit, depending on the order state.
     */
    public final LinearLayout peopleLayout;
    public final TextView peopleText;
    /**
     * Its id is a layout_ name, yet it is looked up as a TextView, so the layout must declare a
     * TextView there or bind throws ClassCastException.
     */
    public final TextView ysButton;
    /**
     * Same rule as ysButton: the view with this layout_ id must be a TextView.
     */
    public final TextView evaluateButton;

    public OrderItemBinding(LinearLayout rootView, TextView titleText, TextView stateText, TextView typeText, TextView numberText, TextView timeText, TextView notesText, LinearLayout peopleLayout, TextView peopleText, TextView ysButton, TextView evaluateButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.stateText = stateText;
        this.typeText = typeText;
        this.numberText = numberText;
        this.timeText = timeText;
        this.notesText = notesText;
        this.peopleLayout = peopleLayout;
        this.peopleText = peopleText;
        this.ysButton = ysButton;
        this.evaluateButton = evaluateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the row root's layout parameters from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so bind receives the row root; passing attachToParent to
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.adapter_user_order, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is title, state, type, number, time, notes, people layout, people text,
     * acceptance button, evaluate button; only the first missing view is reported.
     */
    public static OrderItemBinding bind(View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming exactly the view
        // that was missing.
        missingId:
        {
            id = R.id.tv_order_adapter_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_state;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_notes;
            TextView notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }
            // The people container must be a LinearLayout, unlike the plain text views around it.
            id = R.id.layout_order_adapter_people;
            LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
            if (peopleLayout == null) {
                break missingId;
            }
            id = R.id.tv_order_adapter_people;
            TextView peopleText = ViewBindings.findChildViewById(rootView, id);
            if (peopleText == null) {
                break missingId;
            }
            id = R.id.layout_order_adapter_ys;
            TextView ysButton = ViewBindings.findChildViewById(rootView, id);
            if (ysButton == null) {
                break missingId;
            }
            id = R.id.layout_order_adapter_evaluate;
            TextView evaluateButton = ViewBindings.findChildViewById(rootView, id);
            if (evaluateButton == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new OrderItemBinding((LinearLayout) rootView, titleText, stateText, typeText, numberText, timeText, notesText, peopleLayout, peopleText, ysButton, evaluateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. a layout without the time text fails here with the full resource name of
        // tv_order_adapter_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
