// Stand-in for Play services' Continuation: the work that follows a Task.
package com.google.android.gms.tasks;

public interface Continuation {

    Object then(Task task) throws Exception;
}
