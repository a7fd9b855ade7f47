// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    private static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {}

    /**
     * When [task] completes, hands its outcome to [activity]'s onActivityResult under [requestCode]:
     * RESULT_OK with the payment data, RESULT_CANCELED when cancelled, RESULT_ERROR when it failed.
     */
    public static <T> void resolveTask(Task<T> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(completed -> {
            if (completed.isCanceled()) {
                deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
            } else if (!completed.isSuccessful()) {
                deliver(activity, requestCode, RESULT_ERROR, null);
            } else {
                Intent data = new Intent();
                Object result = completed.getResult();
                if (result instanceof PaymentData) ((PaymentData) result).putInto(data);
                deliver(activity, requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not deliver the Google Pay result", e);
        }
    }
}
