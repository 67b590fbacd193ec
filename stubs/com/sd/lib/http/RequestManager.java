// Stand-in for FHttp (com.sd.lib.http.RequestManager): runs requests on background threads, calls
// the registered interceptors around each one, delivers the callback hooks on the main looper, and
// cancels requests by tag.
package com.sd.lib.http;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.http.callback.RequestCallback;
import com.sd.lib.http.interceptor.IRequestInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequestManager {

    private static RequestManager sInstance;

    private final List<IRequestInterceptor> mInterceptors = new CopyOnWriteArrayList<>();
    private final List<Task> mTasks = new ArrayList<>();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            final Thread thread = new Thread(runnable, "FHttp");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    public void addRequestInterceptor(IRequestInterceptor interceptor) {
        if (interceptor != null && !mInterceptors.contains(interceptor)) {
            mInterceptors.add(interceptor);
        }
    }

    /** Cancels every running request with this tag: its onCancel and onFinish follow, nothing else. */
    public void cancelTag(String tag) {
        if (tag == null) {
            return;
        }
        final List<Task> tasks = new ArrayList<>();
        synchronized (mTasks) {
            for (Task task : mTasks) {
                if (tag.equals(task.mRequest.getTag())) {
                    tasks.add(task);
                }
            }
        }
        for (Task task : tasks) {
            task.cancel();
        }
    }

    void execute(Request request, RequestCallback callback) {
        final Task task = new Task(request, callback);
        synchronized (mTasks) {
            mTasks.add(task);
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                task.mCallback.onStart();
            }
        });
        mExecutor.execute(task);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private final class Task implements Runnable {
        private final Request mRequest;
        private final RequestCallback mCallback;
        private final AtomicBoolean mFinished = new AtomicBoolean(false);

        Task(Request request, RequestCallback callback) {
            mRequest = request;
            mCallback = callback;
        }

        @Override
        public void run() {
            Exception error = null;
            try {
                IResponse response = null;
                for (IRequestInterceptor interceptor : mInterceptors) {
                    response = interceptor.beforeExecute(mRequest);
                    if (response != null) {
                        break;
                    }
                }
                if (response == null) {
                    response = mRequest.doExecute();
                }
                for (IRequestInterceptor interceptor : mInterceptors) {
                    final IResponse replaced = interceptor.afterExecute(mRequest, response);
                    if (replaced != null) {
                        response = replaced;
                    }
                }
                mCallback.onSuccessBefore(response);
                mCallback.onSuccessBackground();
            } catch (Exception e) {
                error = e;
            }
            final Exception result = error;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!finish()) {
                        return;
                    }
                    if (result == null) {
                        mCallback.onSuccess();
                    } else {
                        mCallback.onError(result);
                    }
                    mCallback.onFinish();
                }
            });
        }

        void cancel() {
            if (!finish()) {
                return;
            }
            mRequest.cancel();
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCancel();
                    mCallback.onFinish();
                }
            });
        }

        private boolean finish() {
            synchronized (mTasks) {
                mTasks.remove(this);
            }
            return mFinished.compareAndSet(false, true);
        }
    }
}
