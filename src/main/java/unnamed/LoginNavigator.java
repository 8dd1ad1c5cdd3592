/*
 * Navigation contract for moving to the home or login screen.
 */
package unnamed;

/**
 * 导航
 */
public interface LoginNavigator extends BaseView {

    void gotoHome();

    void gotoLogin();

}
