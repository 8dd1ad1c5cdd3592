/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a dialog button's click. */
package unnamed;

public interface OnBtnClickL {
    void onBtnClick();
}
