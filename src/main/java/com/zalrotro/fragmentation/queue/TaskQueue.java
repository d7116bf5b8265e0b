package com.zalrotro.fragmentation.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

/**
 * 任务队列
 * Task queue
 */
public class TaskQueue {

    private final Handler handler;

    // 任务队列
    // Task queue
    private final Queue<QueuedTask> queue = new ConcurrentLinkedQueue<>();

    public TaskQueue(Handler handler) {
        this.handler = handler;
    }

    /**
     * Only the head task runs. Later tasks wait for its delayed removal to call runNext(), so a
     * size of 1 means nothing was running.
     */
    private void addToQueue(QueuedTask task) {
        // 添加任务
        queue.add(task);
        // 队列之前为空时，立即运行任务
        // If the queue was empty before, run the task right away
        if (queue.size() == 1) {
            runNext();
        }
    }

    /**
     * Enter tasks always get DEFAULT_DELAY, e.g. 320 ms, whatever delay the caller set. Other
     * types keep theirs, which is 0 by default.
     */
    private void scheduleRemoval(QueuedTask task) {
        // 类型为入栈任务时，设置延迟时间Delay
        // When the type is an enter task, set the delay time
        if (task.type == QueuedTask.TYPE_ENTER) {
            task.delay = QueuedTask.DEFAULT_DELAY;
        }
        // poll() removes this task, since it is still the head. Only this poll ever takes items
        // off the queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 移除之前的正在运行的任务
                // Remove previous running task
                queue.poll();
                // 开始运行下一个任务
                // Start running the next task
                runNext();
            }
        }, task.delay);
    }

    /**
     * The task stays at the head until its delay ends, so tasks enqueued meanwhile only append
     * behind it.
     */
    private void runNext() {
        // 队列为空则返回
        // Queue is empty, then return
        if (queue.isEmpty()) {
            return;
        }
        // 得到队列头部任务，保留任务不移除
        // Get Queue Head Task, Reserve Tasks Without Removal
        QueuedTask task = queue.peek();
        // 运行获取的任务
        // Run Get Tasks
        task.run();
        // 延迟移除任务
        // Remove the task after the delay
        scheduleRemoval(task);
    }

    public void enqueue(final QueuedTask task) {
        // 检查任务是否需要跳过
        if (shouldWait(task)) {
            // A pop task arriving while an enter task heads the queue is dropped, not deferred.
            // Its run() is never called.
            return;
        }
        // 当任务类型为立即执行且队列为空时，直接运行
        // When the task type is executed immediately and the queue is empty, it runs directly
        if (task.type == QueuedTask.TYPE_IMMEDIATE && queue.isEmpty()) {
            // 当前线程如果是主线程，则直接运行任务
            // If the current thread is the main thread, the task runs directly
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // Runs outside the queue with no delay and no removal scheduled. It may run ahead
                // of tasks already posted but not yet added.
                task.run();
                return;
            }
        }
        // 其他情况，通过 Handler 入队列
        // Otherwise, enqueue through the handler
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 入队列操作
                // Queue entry operation
                addToQueue(task);
            }
        });
    }

    // 队列头是入栈任务时，出栈任务不入队列
    // A pop task is skipped while an enter task is at the head of the queue
    private boolean shouldWait(QueuedTask task) {
        if (task.type == QueuedTask.TYPE_POP) {
            QueuedTask peek = queue.peek();
            return (peek != null && peek.type == QueuedTask.TYPE_ENTER);
        }
        return false;
    }

}
