/*
 * Abstract binding for the item_select_image layout. It holds the card, the delete icon and the
 * upload image as public final fields and provides static inflate and bind entry points. The entry
 * points without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.
 */
package com.albevio.questionjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardMain;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView uploadImage;

    /**
     * Assigns the three views in parameter order; a subclass must pass the card, then the delete
     * icon, then the upload image.
     */
    protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMain
        , android.widget.ImageView ivDelete
        , android.widget.ImageView uploadImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.ivDelete = ivDelete;
        this.uploadImage = uploadImage;
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_select_image, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.item_select_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.item_select_image, null, false, component);
    }
    @NonNull
    public static ItemSelectImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an item_select_image layout, because the result is cast to
        // ItemSelectImageBinding.
        return (ItemSelectImageBinding)bind(component, view, com.albevio.questionjournal.R.layout.item_select_image);
    }
}
