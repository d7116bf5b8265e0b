/*
 * Holds a fragment tag with four transition animation ids. Each id stays at Integer.MIN_VALUE
 * until it is assigned.
 */
package com.zalrotro.fragmentation.record;

/**
 * <p/>
 * 记录自定义的Fragment切换动画 及 对应栈内的Tag
 */
public final class AnimRecord {

    public String tag;
    public int enterAnim = Integer.MIN_VALUE;
    public int exitAnim = Integer.MIN_VALUE;
    public int popEnterAnim = Integer.MIN_VALUE;
    public int popExitAnim = Integer.MIN_VALUE;

    public AnimRecord() {
    }
}
