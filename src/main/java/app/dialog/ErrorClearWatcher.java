/*
 * Clears the error state of the binding's text input layout on every text change, so a shown error
 * vanishes as soon as the user edits; the other two callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradadex.xk.databinding.DialogEditBinding;

/** 文字变化时关闭 TextInputLayout 的错误状态。 */
public final class ErrorClearWatcher implements TextWatcher {
    public final DialogEditBinding binding;

    public ErrorClearWatcher(DialogEditBinding binding) {
        this.binding = binding;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.textInputLayout.setErrorEnabled(false);
    }
    @Override public void afterTextChanged(Editable s) { }
}
