package androidx.core.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

/**
 * The app's base for queued background work (publishing, splash ad download): a JobIntentService
 * that survives the job scheduler's known failures on Android 8+, where taking or completing a
 * work item can throw once the job has already been stopped (SecurityException,
 * IllegalArgumentException "Given work is not active"). Such an item is treated as gone instead
 * of crashing the process. It lives in androidx.core.app to reach JobIntentService's
 * package-private engine hooks.
 */
public abstract class MyJobIntentService extends JobIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mJobImpl = new SafeJobServiceEngineImpl(this);
        }
    }

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * JobIntentService's Android 8+ engine, with the dequeue and complete calls guarded.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    static final class SafeJobServiceEngineImpl extends JobServiceEngine implements JobIntentService.CompatJobEngine {

        final JobIntentService mService;
        final Object mLock = new Object();
        JobParameters mParams;

        SafeJobServiceEngineImpl(JobIntentService service) {
            super(service);
            mService = service;
        }

        @Override
        public IBinder compatGetBinder() {
            return getBinder();
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            mParams = params;
            mService.ensureProcessorRunningLocked(false);
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            boolean result = mService.doStopCurrentWork();
            synchronized (mLock) {
                mParams = null;
            }
            return result;
        }

        @Override
        public JobIntentService.GenericWorkItem dequeueWork() {
            JobWorkItem work;
            synchronized (mLock) {
                if (mParams == null) {
                    return null;
                }
                try {
                    work = mParams.dequeueWork();
                } catch (SecurityException | IllegalArgumentException e) {
                    return null;
                }
            }
            if (work == null) {
                return null;
            }
            work.getIntent().setExtrasClassLoader(mService.getClassLoader());
            return new SafeWorkItem(work);
        }

        final class SafeWorkItem implements JobIntentService.GenericWorkItem {
            final JobWorkItem mJobWork;

            SafeWorkItem(JobWorkItem jobWork) {
                mJobWork = jobWork;
            }

            @Override
            public android.content.Intent getIntent() {
                return mJobWork.getIntent();
            }

            @Override
            public void complete() {
                synchronized (mLock) {
                    if (mParams != null) {
                        try {
                            mParams.completeWork(mJobWork);
                        } catch (SecurityException | IllegalArgumentException ignore) {
                            // the job was stopped meanwhile: nothing left to complete
                        }
                    }
                }
            }
        }
    }
}
