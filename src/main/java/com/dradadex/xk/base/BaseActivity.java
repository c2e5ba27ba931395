package com.dradadex.xk.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity whose content is the binding that its subclass names; initActivity runs once the
 * content is set.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = Bindings.inflate(Bindings.bindingClass(getClass(), BaseActivity.class), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    public VB getBinding() {
        return binding;
    }

    public abstract void initActivity(Bundle savedInstanceState);
}
