package com.albevio.questionjournal.baseClass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the tabs: onCreateView sets context, runs the steps below in this order and returns
 * getViewBinding().
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    protected Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();
        setBinding(inflater, container);
        setToolbar();
        initVariable();
        setOnClicks();
        initMethods();
        setAdapter();
        return getViewBinding();
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract View getViewBinding();

    protected abstract void setToolbar();

    protected abstract void initVariable();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void setAdapter();
}
