// Stand-in for Fragmentation (com.zalrotro.fragmentation), which no registry serves: only what the app calls.
package com.zalrotro.fragmentation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * An activity that hosts a stack of {@link SupportFragment}s in one container: the root is loaded
 * with {@link #loadRootFragment}, the fragments start and pop the others, and Back goes to the
 * top fragment first, then pops it, and finishes the activity at the root.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the root of the stack, unless the container already holds a fragment (as after a
     * recreation, when the stack comes back by itself).
     */
    public void loadRootFragment(@IdRes int containerId, @NonNull SupportFragment toFragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentById(containerId) != null) {
            return;
        }
        toFragment.markStacked();
        manager.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    /**
     * The visible fragment on top of the stack, or null before the root is loaded.
     */
    @Nullable
    public SupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        if (top != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            top.pop();
            return;
        }
        super.onBackPressed();
    }

    static boolean isVisibleStacked(Fragment fragment) {
        return fragment instanceof SupportFragment && ((SupportFragment) fragment).isStacked()
                && fragment.isAdded() && !fragment.isHidden() && !fragment.isRemoving();
    }

    static List<Fragment> fragmentsOf(FragmentManager manager) {
        return manager.getFragments();
    }
}
