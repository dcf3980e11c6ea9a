/*
 * Builds simple AlertDialogs for a FragmentActivity and hands their results back through
 * IDialogResultListener callbacks.
 */
package com.solneto.xbqcore.customize.dialog;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class DialogFragmentHelper {
    public interface IDialogResultListener<T> {
        void onDataResult(T result);
    }

    /**
     * 带一个输入框的对话框，确定时把输入的内容交给listener
     */
    public static void showEditTextDialog(FragmentActivity activity, String title, String text, String hint,
                                          IDialogResultListener<String> listener) {
        // A new EditText is made per call and prefilled with text, so the user edits the given
        // value; the hint shows only while the field is empty.
        EditText editText = new EditText(activity);
        editText.setText(text);
        editText.setHint(hint);
        // The listener runs only on confirm and gets the text as typed, which may be empty; cancel
        // closes the dialog without calling it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> listener.onDataResult(editText.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }
}
