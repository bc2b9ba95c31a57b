package com.sum.stater.dispatcher;

import android.content.Context;

import com.sum.stater.task.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for the com.sum.stater start-up dispatcher (no registry serves it): runs the added
 * tasks on the calling thread in the order added, each after the added tasks it depends on.
 */
public class TaskDispatcher {
    private static Context context;
    private final List<Task> tasks = new ArrayList<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static TaskDispatcher createInstance() {
        if (context == null) throw new IllegalStateException("TaskDispatcher.init() was not called");
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) tasks.add(task);
        return this;
    }

    public void start() {
        Set<Task> done = new HashSet<>();
        for (Task task : tasks) runAfterDeps(task, done, new HashSet<>());
    }

    private void runAfterDeps(Task task, Set<Task> done, Set<Task> path) {
        if (done.contains(task)) return;
        if (!path.add(task)) throw new IllegalStateException("start-up tasks depend on each other: " + task.getClass().getName());
        List<Class<? extends Task>> deps = task.dependsOn();
        if (deps != null) {
            for (Task other : tasks) if (deps.contains(other.getClass())) runAfterDeps(other, done, path);
        }
        task.run();
        done.add(task);
    }
}
