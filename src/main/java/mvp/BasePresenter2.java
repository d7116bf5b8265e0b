package mvp;

/**
 * What every contract's presenter interface extends: it can be bound to a view of type V and
 * released from it. {@link BasePresenter} is the one implementation base.
 */
public interface BasePresenter2<V> {

    void attachView(V view);

    void detachView();
}
