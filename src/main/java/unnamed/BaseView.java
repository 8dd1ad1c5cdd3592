package unnamed;

/**
 * The root of the view interfaces that presenters drive.
 */
public interface BaseView {
}
