/*
 * Keeps one process-wide, ordered record of live Activity instances so any code can look one up by
 * class, ask which is on top, or finish groups of them. All state lives in the static activities
 * stack, which exists only once getInstance has run. New entries go to the end, so the last added
 * counts as the top, while lookups walk from the oldest entry. Each bulk finish loop removes an
 * entry through its iterator before calling finish on it.
 */
package app.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity栈管理器（单例模式）
 * 用于管理应用中的所有Activity实例，提供Activity生命周期管理功能
 * 主要功能：
 * 1. Activity入栈和出栈管理
 * 2. 根据类名查找和操作Activity
 * 3. 获取栈顶Activity
 * 4. 批量finish Activity
 * 
 */
public class ActivityStack {
    /**
     * Static, yet assigned in the constructor: it is null until an ActivityStack is built, and
     * each construction replaces it with an empty stack.
     */
    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public ActivityStack() {
        activities = new Stack<Activity>();
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test under the class
     * lock stops two racing threads from each building one and resetting the stack.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到栈中
     * 如果Activity已存在则不重复添加
     * 
     * @param task 要添加的Activity实例
     */
    public final void addActivity(Activity task) {
        // Registering the same instance twice keeps a single entry; a new instance of a class
        // already present is still added.
        if (!activities.contains(task))
            activities.add(task);
    }

    /**
     * 检查是否存在指定类型的Activity
     * 
     * @param cls 要查找的Activity类型
     * @return true表示存在，false表示不存在
     */
    public boolean hasActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class match: an instance of a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据类名finish Activity
     * 将指定类型的所有Activity从栈中移除并finish
     * 
     * @param cls 要finish的Activity类型
     */
    public void finishByClass(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity bean = iterator.next();
            if (bean.getClass() == cls) {
                // Removing through the iterator rather than the stack keeps the loop valid;
                // calling activities.remove here would make the next call to next throw
                // ConcurrentModificationException.
                iterator.remove();
                bean.finish();
            }
        }
    }

    /**
     * 获取栈顶Activity
     * 安全获取当前栈顶的Activity实例
     * 
     * @return 栈顶Activity，如果栈为空则返回null
     */
    public Activity getTopActivity() {
        Activity activity = null;
        try {
            // lastElement throws on an empty stack; the catch turns that into a null result.
            activity = activities.lastElement();
        } catch (Exception e) {
            // Ignore
        }
        return activity;
    }

    /**
     * 检查当前Activity是否在栈顶
     * 比较指定Activity是否为栈顶Activity
     * 
     * @param activity 要检查的Activity
     * @return true表示在栈顶，false表示不在栈顶
     */
    public boolean isTopActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        Activity taskActivity = getTopActivity();
        // Identity comparison; an empty stack yields false because the top is then null.
        return taskActivity == activity;
    }

    /**
     * 结束所有Activity
     * 清空Activity栈，finish所有Activity实例
     */
    public void finishAll() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            iterator.remove();
            activity.finish();
        }
    }

    /**
     * 结束除指定Activity外的所有Activity
     * 保留指定Activity，finish其他所有Activity
     * 
     * @param activity 要保留的Activity
     */
    public void finishOthers(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity ac = iterator.next();
            // Reference comparison: if the given activity is null or not in the stack, every entry
            // is finished.
            if (ac != activity) {
                iterator.remove();
                ac.finish();
            }
        }
    }

    /**
     * 结束除指定类型外的所有Activity
     * 保留指定类型的Activity，finish其他所有Activity
     * 
     * @param cls 要保留的Activity类型
     */
    public void finishExceptClass(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Keeps every instance whose class is exactly cls, possibly several; instances of
            // subclasses of cls are finished.
            if (activity.getClass() != cls) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束其他相同类的Activity
     * 保留当前Activity，finish其他相同类型的Activity
     * 
     * @param activity 当前Activity
     */
    public void finishDuplicates(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity ac = iterator.next();
            // activity must be non-null since its class is read for each entry; the instance
            // itself is kept even though its class matches.
            if (ac.getClass() == activity.getClass() && ac != activity) {
                iterator.remove();
                ac.finish();
            }
        }
    }

    /**
     * 根据类名查找Activity
     * 在栈中查找指定类型的Activity实例
     * 
     * @param cls 要查找的Activity类型
     * @return 找到的Activity实例，如果未找到则返回null
     */
    public Activity findActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Returns the oldest matching instance, since iteration starts at the bottom of the
            // stack.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 检查栈是否为空
     * 
     * @return true表示栈为空，false表示栈不为空
     */
    public boolean isEmpty() {
        return activities.isEmpty();
    }

    /**
     * 从栈中移除指定Activity
     * 安全移除Activity，避免重复移除
     * 
     * @param activity 要移除的Activity
     */
    public final void removeActivity(Activity activity) {
        try {
            // An instance that is absent leaves the stack unchanged; since addActivity never adds
            // a second copy, one removal clears it.
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前栈中Activity的数量
     * 
     * @return 栈中Activity的数量
     */
    public int getActivityCount() {
        return activities.size();
    }

    /**
     * 注册Activity到栈中
     * 
     * @param activity 要注册的Activity
     */
    public void register(Activity activity) {
        // register and track both go through addActivity, so they keep its no-duplicate rule;
        // unregister likewise goes through removeActivity.
        addActivity(activity);
    }

    /**
     * 从栈中反注册Activity
     * 
     * @param activity 要反注册的Activity
     */
    public void unregister(Activity activity) {
        removeActivity(activity);
    }

    /**
     * 将Activity加入栈中
     * 
     * @param activity 要加入的Activity
     */
    public void track(Activity activity) {
        addActivity(activity);
    }
}
