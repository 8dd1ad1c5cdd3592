package unnamed;

/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a dialog button's click. */
public interface OnBtnClickL {
    void onBtnClick();
}
