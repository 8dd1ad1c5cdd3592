/* Stand-in for android-location-tracker (not served): the tracker's settings. */
package unnamed;

public class TrackerSettings {
    /**
     * All fields start false or zero in this stub, while the library's default settings turn every
     * provider on.
     */
    boolean gps, network, passive;
    long timeBetweenUpdates;
    int timeout;
    float metersBetweenUpdates;

    public TrackerSettings setUseGPS(boolean use) {
        gps = use;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean use) {
        network = use;
        return this;
    }

    public TrackerSettings setUsePassive(boolean use) {
        passive = use;
        return this;
    }

    public TrackerSettings setTimeBetweenUpdates(long ms) {
        timeBetweenUpdates = ms;
        return this;
    }

    public TrackerSettings setTimeout(int ms) {
        timeout = ms;
        return this;
    }

    public TrackerSettings setMetersBetweenUpdates(float meters) {
        metersBetweenUpdates = meters;
        return this;
    }
}
