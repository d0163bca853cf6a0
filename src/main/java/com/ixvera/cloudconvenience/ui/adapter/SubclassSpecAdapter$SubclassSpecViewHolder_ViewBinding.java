/*
 * Butter Knife binding for SubclassSpecAdapter's view holder: the constructor finds the view with
 * id tv_spec in the item view and stores it in the holder's tvSpec, and unbind drops that
 * reference.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class SubclassSpecAdapter$SubclassSpecViewHolder_ViewBinding implements Unbinder {

    private SubclassSpecAdapter.SubclassSpecViewHolder target;

    public SubclassSpecAdapter$SubclassSpecViewHolder_ViewBinding(SubclassSpecAdapter.SubclassSpecViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // names the field in its message.
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    }

    @Override
    public void unbind() {
        SubclassSpecAdapter.SubclassSpecViewHolder target = this.target;
        // A second unbind fails here because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSpec = null;
    }
}
