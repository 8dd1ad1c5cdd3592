package unnamed;

/**
 * A screen that a presenter holds but does not call back.
 */
public interface EmptyView extends BaseView {
}
