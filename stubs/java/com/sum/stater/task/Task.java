package com.sum.stater.task;

import java.util.List;

/** Replacement for the com.sum.stater start-up task (no registry serves it): one unit of start-up work. */
public abstract class Task {
    public abstract void run();

    /** The task classes that must have run before this one; null for none. */
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    /** Whether start-up waits for this task before going on. */
    public boolean needWait() {
        return false;
    }
}
