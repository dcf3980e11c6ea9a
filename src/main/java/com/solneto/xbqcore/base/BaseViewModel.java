/*
 * Common ViewModel base that holds the LiveData through which a screen's progress dialog is shown
 * and hidden.
 */
package com.solneto.xbqcore.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    // 进度对话框的显示与隐藏
    public final MutableLiveData<Boolean> progressDialogLiveData = new MutableLiveData<>();
}
