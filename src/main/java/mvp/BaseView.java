package mvp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * The view side of every contract: what a presenter may ask of the screen it is attached to.
 * Screens get these from BaseMvpFragment / BaseMvpActivity; contract views add their own calls.
 */
public interface BaseView {

    void showLoading(@NonNull String msg);

    void hideLoading();

    void showToast(@NonNull String message);

    void showToastText(@NonNull String message);

    /**
     * The owner whose lifecycle ends the presenter's requests.
     */
    @NonNull
    LifecycleOwner getLifecycleOwner();

    void onNetworkError();

    void onRetry();

    @NonNull
    Context getRequiredContext();

    /**
     * A failed request; shown as a toast unless the screen does more.
     */
    default void showError(@NonNull String message) {
        showToast(message);
    }

    /**
     * A short notice from the presenter; shown as a toast unless the screen does more.
     */
    default void showMessage(@NonNull String message) {
        showToast(message);
    }
}
