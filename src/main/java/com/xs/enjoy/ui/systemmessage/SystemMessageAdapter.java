/*
 * List adapter for system message rows. Its only override passes straight to the superclass, so
 * rows bind exactly as the view model's item binding declares.
 */
package com.xs.enjoy.ui.systemmessage;

import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.model.SystemMessageModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 系统消息列表适配器
 */
public class SystemMessageAdapter extends BindingRecyclerViewAdapter<SystemMessageModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SystemMessageModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
