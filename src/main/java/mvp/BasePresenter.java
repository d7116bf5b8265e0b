package mvp;

/**
 * The one presenter base class. A screen attaches itself when its view exists and detaches when
 * the view goes; between the two {@link #getView()} is the screen, otherwise null; a result that
 * may arrive after the screen has gone should check {@link #isViewAttached()} first.
 */
public class BasePresenter<V extends BaseView> implements BasePresenter2<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
