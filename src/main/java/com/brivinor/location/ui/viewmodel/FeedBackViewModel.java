/*
 * Drives the inherited progress-dialog flag for a feedback submit: it is raised on the calling
 * thread, then cleared from a network-IO thread after a short random sleep.
 */
package com.brivinor.location.ui.viewmodel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;

import java.util.Random;

public class FeedBackViewModel extends BaseViewModel {
    // 只在随机延迟后关闭进度对话框，不发送任何数据
    public void submit() {
        progressDialogLiveData.setValue(true);

        AppExecutors.runNetworkIO(() -> {
            // nextInt(1500) gives 0 to 1499, so the pause lasts 1 to 1500 ms.
            long time = new Random().nextInt(1500) + 1;
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 隐藏进度对话框
            progressDialogLiveData.postValue(false);
        });

    }
}
