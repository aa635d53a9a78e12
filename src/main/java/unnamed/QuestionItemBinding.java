/*
 * Wraps a row layout whose root view is itself the TextView chip. inflate builds the view without
 * attaching it, adds it to the parent only on request, then calls bind, which only casts the root.
 * With no child lookup, this binding never raises the missing-view exception; a root of another
 * type fails with a ClassCastException instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenmelio.jyjq.R;

/** Binding for adapter_steward_dialog: the root is the question chip. */
public final class QuestionItemBinding implements ViewBinding {
    public final TextView rootView;

    public QuestionItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_steward_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuestionItemBinding bind(View rootView) {
        return new QuestionItemBinding((TextView) rootView);
    }
}
