/* Stand-in for the RxPaparazzo image picker (not served): how large the picked image may be. */
package unnamed;

public enum ImageSize {
    Small, Screen, Original
}
