/*
 * The gift window, which is told when its gifts change.
 */
package unnamed;

public interface GiftWindowView extends BaseView {
    void notifyGiftsChanged();
}
