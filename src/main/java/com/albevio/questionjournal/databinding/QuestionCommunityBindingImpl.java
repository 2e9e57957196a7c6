/*
 * Concrete binding for question_community with no variables. The constructor maps twenty views by
 * id into an array, passes nineteen to the superclass in its parameter order and keeps the
 * FrameLayout root. With nothing to evaluate, executeBindings only clears the dirty flag, and the
 * flag exists so hasPendingBindings reports whether a pass is still due.
 */
package com.albevio.questionjournal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.questionjournal.R;

public class QuestionCommunityBindingImpl extends QuestionCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 to 19 in layout order; slot 0 is reserved for the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.horizontalScroll, 2);
        sViewsWithIds.put(R.id.llAnnual, 3);
        sViewsWithIds.put(R.id.txtAnnual, 4);
        sViewsWithIds.put(R.id.llofficial, 5);
        sViewsWithIds.put(R.id.txtofficial, 6);
        sViewsWithIds.put(R.id.llMonthly, 7);
        sViewsWithIds.put(R.id.txtMonthly, 8);
        sViewsWithIds.put(R.id.ll_likes, 9);
        sViewsWithIds.put(R.id.txt_likes, 10);
        sViewsWithIds.put(R.id.llcomments, 11);
        sViewsWithIds.put(R.id.txt_comment, 12);
        sViewsWithIds.put(R.id.llWeekly, 13);
        sViewsWithIds.put(R.id.txtWeekly, 14);
        sViewsWithIds.put(R.id.swipe_refresh, 15);
        sViewsWithIds.put(R.id.recycler_questions, 16);
        sViewsWithIds.put(R.id.progressLoader, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.fab, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    // dirty flag
    private long mDirtyFlags = -1L;

    public QuestionCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QuestionCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, fab from slot 19
        // goes first and toolBar from slot 1 goes thirteenth, so a change to either ordering must
        // update this list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the root's tag free for
        // other code.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since the layout's views take no data
        // values.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass; hasPendingBindings returns false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
