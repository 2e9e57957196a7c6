/*
 * Abstract binding for the question_community screen layout. It exposes nineteen views as public
 * final fields, including the toolbar, a horizontal scroll row of LinearLayout/TextView pairs, a
 * swipe-refresh container around a RecyclerView, two progress bars and a card named fab. Static
 * inflate and bind entry points use DataBindingUtil's default component and delegate to
 * ViewDataBinding, and the concrete subclass supplies the located views through the constructor.
 */
package com.albevio.questionjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is final and assigned once in the constructor, so callers can hold references to
 * these views for the binding's lifetime.
 */
public abstract class QuestionCommunityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView fab;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScroll;
    @NonNull
    public final android.widget.LinearLayout llAnnual;
    @NonNull
    public final android.widget.LinearLayout llLikes;
    @NonNull
    public final android.widget.LinearLayout llMonthly;
    @NonNull
    public final android.widget.LinearLayout llWeekly;
    @NonNull
    public final android.widget.LinearLayout llcomments;
    @NonNull
    public final android.widget.LinearLayout llofficial;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ProgressBar progressLoader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerQuestions;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView txtAnnual;
    @NonNull
    public final android.widget.TextView txtComment;
    @NonNull
    public final android.widget.TextView txtLikes;
    @NonNull
    public final android.widget.TextView txtMonthly;
    @NonNull
    public final android.widget.TextView txtWeekly;
    @NonNull
    public final android.widget.TextView txtofficial;

    /**
     * Assigns nineteen views strictly in parameter order. The ll and txt parameters are
     * interleaved alphabetically rather than paired, so a subclass must follow this list exactly.
     */
    protected QuestionCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView fab
        , android.widget.HorizontalScrollView horizontalScroll
        , android.widget.LinearLayout llAnnual
        , android.widget.LinearLayout llLikes
        , android.widget.LinearLayout llMonthly
        , android.widget.LinearLayout llWeekly
        , android.widget.LinearLayout llcomments
        , android.widget.LinearLayout llofficial
        , android.widget.ProgressBar progress
        , android.widget.ProgressBar progressLoader
        , androidx.recyclerview.widget.RecyclerView recyclerQuestions
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView txtAnnual
        , android.widget.TextView txtComment
        , android.widget.TextView txtLikes
        , android.widget.TextView txtMonthly
        , android.widget.TextView txtWeekly
        , android.widget.TextView txtofficial
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.horizontalScroll = horizontalScroll;
        this.llAnnual = llAnnual;
        this.llLikes = llLikes;
        this.llMonthly = llMonthly;
        this.llWeekly = llWeekly;
        this.llcomments = llcomments;
        this.llofficial = llofficial;
        this.progress = progress;
        this.progressLoader = progressLoader;
        this.recyclerQuestions = recyclerQuestions;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
        this.txtAnnual = txtAnnual;
        this.txtComment = txtComment;
        this.txtLikes = txtLikes;
        this.txtMonthly = txtMonthly;
        this.txtWeekly = txtWeekly;
        this.txtofficial = txtofficial;
    }

    @NonNull
    public static QuestionCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.question_community, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<QuestionCommunityBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.question_community, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach; the caller places the returned root view.
        return ViewDataBinding.<QuestionCommunityBinding>inflateInternal(inflater, com.albevio.questionjournal.R.layout.question_community, null, false, component);
    }
    @NonNull
    public static QuestionCommunityBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionCommunityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a question_community layout, because the result is cast to
        // QuestionCommunityBinding.
        return (QuestionCommunityBinding)bind(component, view, com.albevio.questionjournal.R.layout.question_community);
    }
}
