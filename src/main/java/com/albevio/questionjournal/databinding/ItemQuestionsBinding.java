/*
 * Abstract binding for the item_questions layout. It exposes the layout's eight named child views
 * as public final fields and offers static inflate and bind entry points. The entry points without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which go through ViewDataBinding. A concrete subclass finds the views and passes them
 * up through the protected constructor.
 */
package com.albevio.questionjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the views through these fields instead of calling findViewById; each field is
 * assigned once in the constructor.
 */
public abstract class ItemQuestionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgShow;
    @NonNull
    public final android.widget.ImageView ivRound;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llQue;
    @NonNull
    public final androidx.cardview.widget.CardView remove;
    @NonNull
    public final android.widget.TextView textQuestion;
    @NonNull
    public final android.widget.TextView textQuestionDate;
    @NonNull
    public final android.widget.TextView textQuestionId;

    /**
     * Assigns the views in parameter order, so a subclass must pass them in exactly this order or
     * a field will hold the wrong view.
     */
    protected ItemQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgShow
        , android.widget.ImageView ivRound
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout llQue
        , androidx.cardview.widget.CardView remove
        , android.widget.TextView textQuestion
        , android.widget.TextView textQuestionDate
        , android.widget.TextView textQuestionId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShow = imgShow;
        this.ivRound = ivRound;
        this.llDate = llDate;
        this.llQue = llQue;
        this.remove = remove;
        this.textQuestion = textQuestion;
        this.textQuestionDate = textQuestionDate;
        this.textQuestionId = textQuestionId;
    }

    /**
     * Uses DataBindingUtil's default binding component and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static ItemQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_questions through inflateInternal. When attachToRoot is false the
        // new view is not added to root.
        return ViewDataBinding.<ItemQuestionsBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.item_questions, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemQuestionsBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.item_questions, null, false, component);
    }
    @NonNull
    public static ItemQuestionsBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an item_questions layout, because the result is cast to
        // ItemQuestionsBinding.
        return (ItemQuestionsBinding)bind(component, view, com.albevio.questionjournal.R.layout.item_questions);
    }
}
