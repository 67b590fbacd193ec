/*
 * Shows text messages as Android toasts, either plain or centered in a custom layout. Public calls
 * run the work directly on the main looper and otherwise post it to a main-thread handler. Both
 * display paths share one toast field and cancel the toast it holds before making a new one.
 */
package com.garlavo.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.garlavo.R
import com.garlavo.app.App

object RDZToast {

    /**
     * Holds the last toast made by either path, so the next call can cancel it before showing
     * another.
     */
    var sToast: Toast? = null
    var sHandler = Handler(Looper.getMainLooper())


    /**
     * Empty text returns early without cancelling, so the earlier message keeps showing.
     */
    private fun show(text: String, duration: Int) {
        if (TextUtils.isEmpty(text)) {
            return
        }

        if (sToast != null) {
            sToast!!.cancel()
        }
        sToast = Toast.makeText(App.instance, text, duration)
        sToast!!.show()
    }

    /**
     * 弹出可定位的Toast
     */
    private fun showCenter(text: String, duration: Int) {
        try {
            if (TextUtils.isEmpty(text)) {
                return
            }
            if (sToast != null) {
                sToast!!.cancel()
            }
            sToast = Toast.makeText(App.instance, text, duration)
            // Puts the text into the inflated layout's tv_toast view; any exception while building
            // or showing is printed and swallowed.
            val inflate = LayoutInflater.from(App.instance).inflate(R.layout.toast_custom, null)
            val textView = inflate.findViewById<TextView>(R.id.tv_toast)
            textView.text = if (TextUtils.isEmpty(text)) "" else text
            sToast!!.view = inflate
            sToast!!.setGravity(Gravity.CENTER, 0, 0)
            sToast!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Toast.LENGTH_LONG
     */
    fun showToast(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    /**
     * 在主线程显示Toast
     */
    fun showToast(text: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text, duration)
        } else {
            // From other threads the toast is shown later, after this call has returned.
            sHandler.post { show(text, duration) }
        }
    }
    /**
     * Toast.LENGTH_SHORT(2s)
     *
     */
    fun showToastCenter(text: String) {
        showToastCenter(text, Toast.LENGTH_SHORT)
    }

    /**
     * 在主线程显示居中的Toast
     */
    fun showToastCenter(text: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCenter(text, duration)
        } else {
            sHandler.post { showCenter(text, duration) }
        }
    }
}
