/*
 * Converts between dp, sp and pixels using the display density and scaled density, and reads
 * dimension resources as pixel sizes. Context versions do the work, and View and Fragment versions
 * forward to them.
 */
package ui.dimen

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/**
 * Dimension resource lookup and dp/sp/px conversions.
 */
fun Context.contextDimen(@DimenRes dimenId: Int): Int {
    return resources.getDimensionPixelSize(dimenId)
}

fun View.viewDimen(@DimenRes dimenId: Int): Int = context.contextDimen(dimenId)

/**
 * Throws NullPointerException when the fragment is not attached, because its context is null then.
 */
fun Fragment.fragmentDimen(@DimenRes dimenId: Int): Int = context!!.contextDimen(dimenId)

/**
 * Multiplies by density and truncates toward zero: 10dp at density 2.75 gives 27.5, returned as
 * 27.
 */
fun Context.dipToPx(dp: Float): Int =
    (dp * resources.displayMetrics.density)
        .toInt()

fun Context.intDipToPx(dp: Int): Int =
    (dp * resources.displayMetrics.density)
        .toInt()

fun View.viewDipToPx(dp: Float): Int = context.dipToPx(dp)

fun View.viewIntDipToPx(dp: Int): Int = context.intDipToPx(dp)

fun Fragment.fragmentDipToPx(dp: Float): Int = context!!.dipToPx(dp)

fun Fragment.fragmentIntDipToPx(dp: Int): Int = context!!.intDipToPx(dp)

/**
 * Returns a float without rounding: 27px at density 2.75 gives about 9.82dp.
 */
fun Context.pxToDp(px: Int): Float =
    px / resources.displayMetrics.density

fun View.viewPxToDp(px: Int): Float =
    context.pxToDp(px)

fun Fragment.fragmentPxToDp(px: Int): Float =
    context!!.pxToDp(px)

fun Context.pxToSp(px: Int): Float =
    px / resources.displayMetrics.scaledDensity

fun View.viewPxToSp(px: Int): Float =
    context.pxToSp(px)

fun Fragment.fragmentPxToSp(px: Int): Float =
    context!!.pxToSp(px)

/**
 * Uses scaledDensity, which includes the user's font scale, so one sp can give more pixels than
 * one dp.
 */
fun Context.spToPx(sp: Float): Int =
    (sp * resources.displayMetrics.scaledDensity)
        .toInt()

fun Context.intSpToPx(sp: Int): Int =
    (sp * resources.displayMetrics.scaledDensity)
        .toInt()

fun View.viewSpToPx(sp: Float): Int =
    context.spToPx(sp)

fun View.viewIntSpToPx(sp: Int): Int =
    context.intSpToPx(sp)

fun Fragment.fragmentSpToPx(sp: Float): Int =
    context!!.spToPx(sp)

fun Fragment.fragmentIntSpToPx(sp: Int): Int =
    context!!.intSpToPx(sp)
