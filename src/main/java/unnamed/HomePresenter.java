/*
 * Holds a view that has no callbacks, and offers no methods.
 */
package unnamed;

/**
 * The home screen's presenter; the home screen asks nothing of it.
 */
public class HomePresenter {
    private final EmptyView view;

    public HomePresenter(EmptyView view) {
        this.view = view;
    }
}
