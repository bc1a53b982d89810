// Stand-in for the Facebook SDK's LoginButton: a plain button; a click logs in through the
// LoginManager stand-in and answers the registered callback's onSuccess, on the main looper.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Facebook ile giriş yap");
        }
        setOnClickListener(view -> {
            if (callback != null) {
                LoginResult result = LoginManager.getInstance().logIn();
                FacebookCallback<LoginResult> answered = callback;
                new Handler(Looper.getMainLooper()).post(() -> answered.onSuccess(result));
            }
        });
    }

    /** The permissions are granted as asked: the login stand-in asks no one. */
    public void setPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callbackManager is ignored and the result goes straight to the callback, while the
        // SDK's button routes it through the manager's onActivityResult.
        this.callback = callback;
    }
}
