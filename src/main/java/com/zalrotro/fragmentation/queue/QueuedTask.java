/*
 * One unit of work for TaskQueue: subclasses implement run, and type and delay decide how the
 * queue schedules it.
 */
package com.zalrotro.fragmentation.queue;

import androidx.fragment.app.FragmentManager;

/**
 * 封装的任务
 * Encapsulated task
 */
public abstract class QueuedTask {

    /**
     * Milliseconds the queue holds an enter task at its head; it overwrites that task's delay.
     */
    public final static long DEFAULT_DELAY = 320; // 默认的延迟时间
    public final static int TYPE_NORMAL = 0; // 默认类型任务
    public final static int TYPE_ENTER = 1; // 入栈类型任务
    public final static int TYPE_POP = 2; // 出栈类型任务
    public final static int TYPE_IMMEDIATE = 3; // 直接执行类型任务

    public int type = 0; // 任务类型

    /**
     * Milliseconds between running this task and removing it from the queue.
     */
    public long delay = 0;  // 要延迟的时间

    public FragmentManager fragmentManager;

    public QueuedTask() {
    }

    public QueuedTask(int type) {
        this.type = type;
    }

    public QueuedTask(int type, FragmentManager fragmentManager) {
        this(type);
        this.fragmentManager = fragmentManager;
    }

    public abstract void run();
}
