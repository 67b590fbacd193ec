package com.garlavo.rongyun.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import io.rong.imkit.conversation.extension.RongExtension;

/**
 * Input bar subclass whose constructors only forward to RongExtension. inputEditText is not
 * assigned in this class.
 */
public class MyExtensionModule extends RongExtension {

    public EditText inputEditText;
    public MyExtensionModule(Context context) {
        super(context);

    }

    public MyExtensionModule(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
