/* Stand-in for the RxPaparazzo image picker (not served): the screen that asked, the result code and the picked file's path. */
package unnamed;

public class ActivityResult<T, D> {
    private final T targetUI;
    private final int resultCode;
    private final D data;

    public ActivityResult(T targetUI, int resultCode, D data) {
        this.targetUI = targetUI;
        this.resultCode = resultCode;
        this.data = data;
    }

    public T targetUI() {
        return targetUI;
    }

    public int resultCode() {
        return resultCode;
    }

    public D data() {
        return data;
    }
}
