// Stand-in for Play services' Task: completes once, with a result or an exception, and then runs
// each continuation on its executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException, a RuntimeException subclass, with
            // the exception as its cause.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(executor, () -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(executor, () -> {
            try {
                Task inner = (Task) continuation.then(this);
                inner.whenComplete(Runnable::run, () -> next.complete(inner.result, inner.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** Runs the continuation on the thread that completes this task. */
    public Task continueWithTask(Continuation continuation) {
        // Play services runs a continuation given without an executor on the main thread instead.
        return continueWithTask(Runnable::run, continuation);
    }

    /**
     * A second completion overwrites the result here; Play services throws on a task completed
     * twice.
     */
    void complete(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        ready.forEach(Runnable::run);
    }

    private void whenComplete(Executor executor, Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(step));
                return;
            }
        }
        executor.execute(step);
    }
}
