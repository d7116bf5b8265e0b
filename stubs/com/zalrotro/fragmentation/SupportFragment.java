// Stand-in for Fragmentation (com.zalrotro.fragmentation), which no registry serves: only what the app calls.
package com.zalrotro.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrotro.fragmentation.record.AnimRecord;
import com.zalrotro.fragmentation.record.ResultRecord;

import java.util.List;

/**
 * A fragment in a {@link SupportActivity}'s stack. {@link #start} puts another fragment on top
 * (this one is hidden and comes back on {@link #pop}); {@link #startForResult} also hands the
 * started fragment's {@link #setFragmentResult} to {@link #onFragmentResult} here when it pops.
 * A fragment nested inside a stacked one (a tab) starts and pops in its stacked ancestor's stack.
 */
public class SupportFragment extends Fragment {

    private static final String KEY_STACKED = "fragmentation_arg_stacked";
    private static final String KEY_RESULT = "fragmentation_arg_result_record";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The fragment waiting for this one's result; set by startForResult. */
    @Nullable
    private SupportFragment resultTarget;

    private boolean supportVisible;

    // ---------------------------------------------------------------- the stack

    /**
     * Puts {@code toFragment} on top of this fragment's stack.
     */
    public void start(@NonNull SupportFragment toFragment) {
        SupportFragment host = stackHost();
        FragmentManager manager = host.getParentFragmentManager();
        // Queued as Fragmentation queues its actions: a pop asked right after the start is carried
        // out first, and the new fragment goes on the stack's top at that time.
        MAIN.post(() -> {
            manager.executePendingTransactions();
            SupportFragment top = topOf(manager);
            (top != null ? top : host).push(toFragment);
        });
    }

    /**
     * Like {@link #start}; when {@code toFragment} pops, its result is delivered to
     * {@link #onFragmentResult} of this fragment with {@code requestCode}.
     */
    public void startForResult(@NonNull SupportFragment toFragment, int requestCode) {
        ResultRecord record = new ResultRecord();
        record.requestCode = requestCode;
        toFragment.ensureArguments().putParcelable(KEY_RESULT, record);
        toFragment.resultTarget = this;
        start(toFragment);
    }

    /**
     * Starts {@code toFragment} in this fragment's place: this one leaves the stack.
     */
    public void startWithPop(@NonNull SupportFragment toFragment) {
        SupportFragment host = stackHost();
        FragmentManager manager = host.getParentFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            // The root is replaced by the new root.
            toFragment.markStacked();
            FragmentTransaction transaction = manager.beginTransaction();
            applyAnimation(transaction);
            transaction.remove(host)
                    .add(host.getId(), toFragment, toFragment.getClass().getName())
                    .commit();
            return;
        }
        SupportFragment below = host.below();
        manager.popBackStack();
        if (below != null) {
            below.push(toFragment);
        }
    }

    /**
     * Leaves the stack; the fragment below shows again. At the root nothing happens.
     */
    public void pop() {
        SupportFragment host = stackHost();
        FragmentManager manager = host.getParentFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            return;
        }
        manager.popBackStack();
        host.deliverResult();
    }

    /**
     * Sets the result that the fragment which started this one for a result receives on pop.
     */
    public void setFragmentResult(int resultCode, @Nullable Bundle bundle) {
        Bundle args = getArguments();
        ResultRecord record = args == null ? null : args.getParcelable(KEY_RESULT);
        if (record != null) {
            record.resultCode = resultCode;
            record.resultData = bundle;
        }
    }

    /**
     * A fragment started with {@link #startForResult} has popped.
     *
     * @param resultCode {@link Activity#RESULT_CANCELED} unless it set another
     */
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    /**
     * Back was pressed while this fragment is on top; true when it was handled here.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The fragment became visible to the user (resumed and not hidden).
     */
    public void onSupportVisible() {
    }

    /**
     * The fragment stopped being visible to the user.
     */
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden && isResumed());
    }

    private void updateVisibility(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    // ---------------------------------------------------------------- internals

    boolean isStacked() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(KEY_STACKED, false);
    }

    void markStacked() {
        ensureArguments().putBoolean(KEY_STACKED, true);
    }

    /**
     * Back goes first to this fragment's visible children, then to this fragment.
     */
    boolean dispatchBackPressed() {
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (int i = children.size() - 1; i >= 0; i--) {
                Fragment child = children.get(i);
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()
                        && ((SupportFragment) child).dispatchBackPressed()) {
                    return true;
                }
            }
        }
        return onBackPressed();
    }

    private Bundle ensureArguments() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    /**
     * This fragment, or the nearest ancestor that is itself in a stack.
     */
    private SupportFragment stackHost() {
        Fragment current = this;
        while (current != null) {
            if (current instanceof SupportFragment && ((SupportFragment) current).isStacked()) {
                return (SupportFragment) current;
            }
            current = current.getParentFragment();
        }
        return this;
    }

    private void push(SupportFragment toFragment) {
        toFragment.markStacked();
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        applyAnimation(transaction);
        transaction.add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    private SupportFragment below() {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        SupportFragment below = null;
        for (Fragment fragment : fragments) {
            if (fragment == this) {
                break;
            }
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isStacked()
                    && fragment.getId() == getId() && !fragment.isRemoving()) {
                below = (SupportFragment) fragment;
            }
        }
        return below;
    }

    private void deliverResult() {
        Bundle args = getArguments();
        final ResultRecord record = args == null ? null : args.getParcelable(KEY_RESULT);
        final SupportFragment target = resultTarget;
        resultTarget = null;
        if (record == null || target == null) {
            return;
        }
        // After the pop has been carried out, so the target is visible again when told.
        MAIN.post(() -> target.onFragmentResult(record.requestCode, record.resultCode, record.resultData));
    }

    private static void applyAnimation(FragmentTransaction transaction) {
        AnimRecord anim = Fragmentation.getDefault().getAnimation();
        if (anim.enterAnim != Integer.MIN_VALUE) {
            transaction.setCustomAnimations(anim.enterAnim, anim.exitAnim, anim.popEnterAnim, anim.popExitAnim);
        }
    }

    @Nullable
    static SupportFragment topOf(FragmentManager manager) {
        List<Fragment> fragments = SupportActivity.fragmentsOf(manager);
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (SupportActivity.isVisibleStacked(fragments.get(i))) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }
}
